/*
 * Loads and shows Facebook Audience Network ads for a host activity: a fullscreen interstitial,
 * and a native ad drawn into a caller's container. The interstitial must be loaded with
 * loadFBFullScreenAds before loadPrioRityBaseAds or showFacebbokFullscreenAds run, since both use
 * the stored InterstitialAd. After each dismissal a fresh one is loaded, so the next show has one
 * ready. loadPrioRityBaseAds reads the ad type and a priority count from stored preferences and
 * shows an ad only on a random draw of 0. Native ads load asynchronously and are bound to a newly
 * inflated layout in inflateAd once the SDK reports them loaded.
 */
package com.prirara.slowmotionvideomaker.network;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.prirara.slowmotionvideomaker.R;
import com.prirara.slowmotionvideomaker.activity.BaseActivity;
import com.prirara.slowmotionvideomaker.utils.ConstantFlag;
import com.prirara.slowmotionvideomaker.utils.Preferenc;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdsClass extends BaseActivity {
    private static final String TAG = "AdsClass";
    private Activity activity;
    private InterstitialAd facebookFullscreenAds;
    private NativeAd nativeAd;
    private Preferenc preferenc;
    private int pos;
    private String type;

    /**
     * Keeps the activity for resources and ad creation and builds preferences on it; no ad is
     * requested until a load method is called.
     */
    public AdsClass(Activity activity) {
        this.activity = activity;
        this.preferenc = new Preferenc(activity);
    }

    /**
     * Draws a random integer in [0, Priority) and shows the interstitial only if it is 0 and the
     * stored ads type matches the Facebook flag. With Priority 1 every call qualifies; with 3,
     * about one call in three does. 1 is passed as the default priority.
     */
    public void loadPrioRityBaseAds() {
        int checkPriority = getRandomNumber(this.preferenc.getInt(ConstantFlag.Priority, 1));
        Log.e(TAG, "CheckPriority : " + checkPriority);
        if (this.preferenc.getString(ConstantFlag.adsType).equals(ConstantFlag.facebook) && checkPriority == 0) {
            showFacebbokFullscreenAds();
        }
    }

    /**
     * Random.nextInt throws for a range of 0 or less, and the catch turns that into 0, so such a
     * priority behaves like 1 and always qualifies.
     */
    private int getRandomNumber(int range) {
        try {
            return new Random().nextInt(range);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Creates a new InterstitialAd on each call, replacing the stored one, then registers the test
     * device id from resources, attaches the listener and starts an asynchronous load; showing
     * happens separately.
     */
    public void loadFBFullScreenAds() {
        this.facebookFullscreenAds = new InterstitialAd(this.activity, this.activity.getResources().getString(R.string.facebook_fullscreen_ads_id));
        AdSettings.addTestDevice(this.activity.getResources().getString(R.string.fbaddtestdevice));
        this.facebookFullscreenAds.setAdListener(new InterstitialAdListener() {
            public void onAdLoaded(Ad ad) {
                Log.e(AdsClass.TAG, "facebook Interstitial loaded ");
            }

            public void onError(Ad ad, AdError adError) {
                Log.e(AdsClass.TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            public void onInterstitialDisplayed(Ad ad) {
                Log.e(AdsClass.TAG, "Interstitial Facebook ad displayed.");
            }

            public void onInterstitialDismissed(Ad ad) {
                Log.e(AdsClass.TAG, "Interstitial ad dismissed.");
                // Reloads right after dismissal so the replacement ad is ready for the next show.
                AdsClass.this.loadFBFullScreenAds();
            }

            public void onAdClicked(Ad ad) {
                Log.d(AdsClass.TAG, "Interstitial ad clicked!");
            }

            public void onLoggingImpression(Ad ad) {
                Log.d(AdsClass.TAG, "Interstitial ad impression logged!");
            }
        });
        this.facebookFullscreenAds.loadAd();
    }

    public void showFacebbokFullscreenAds() {
        // Shows only a fully loaded ad; otherwise this call shows nothing and only starts a new
        // load, so a later call can show it.
        if (this.facebookFullscreenAds.isAdLoaded()) {
            this.facebookFullscreenAds.show();
        } else {
            loadFBFullScreenAds();
        }
    }

    public void loadFacebookNativeAds(final LinearLayout nativeAdContainer, Activity activity, final int adHeight, final boolean showMedia) {
        // The passed activity replaces the stored one, so later inflation and interstitial loads
        // use it too.
        this.activity = activity;
        this.nativeAd = new NativeAd(this.activity, this.activity.getResources().getString(R.string.facebook_native_ads_id));
        AdSettings.addTestDevice(this.activity.getResources().getString(R.string.fbaddtestdevice));
        this.nativeAd.setAdListener(new NativeAdListener() {
            public void onMediaDownloaded(Ad ad) {
                Log.e(AdsClass.TAG, "onMediaDownloaded: ");
            }

            public void onError(Ad ad, AdError adError) {
                Log.e(AdsClass.TAG, "onError: " + adError.getErrorMessage());
            }

            public void onAdLoaded(Ad ad) {
                Log.e(AdsClass.TAG, "facebook Native ads loaded ");
                // A second call replaces nativeAd before an earlier load finishes; the identity
                // check makes a stale callback skip inflation, so only the latest ad is drawn.
                if (AdsClass.this.nativeAd != null && AdsClass.this.nativeAd == ad) {
                    AdsClass.this.inflateAd(AdsClass.this.nativeAd, nativeAdContainer, adHeight, showMedia);
                }
            }

            public void onAdClicked(Ad ad) {
                Log.d(AdsClass.TAG, "onAdClicked: ");
            }

            public void onLoggingImpression(Ad ad) {
                Log.d(AdsClass.TAG, "onLoggingImpression: ");
            }
        });
        this.nativeAd.loadAd();
    }

    private void inflateAd(NativeAd nativeAd, LinearLayout nativeAdContainer, int adHeight, boolean showMedia) {
        // Clears any earlier view registration of this ad before it is bound to the new layout.
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        // Inflated with attachToRoot false so the layout parameters come from the container, then
        // added explicitly; each loaded ad appends a new child and leaves existing children in
        // place.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.facebook_native_proper, nativeAdContainer, false);
        nativeAdContainer.addView(adView);
        AdChoicesView adChoicesView = new AdChoicesView(this.activity, nativeAd, true);
        ((LinearLayout) adView.findViewById(R.id.ad_choices_container)).addView(adChoicesView, 0);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        // Media stays hidden unless showMedia is true.
        nativeAdMedia.setVisibility(View.GONE);
        if (showMedia) {
            nativeAdMedia.setVisibility(View.VISIBLE);
        }
        // An adHeight of 0 keeps the layout's own media height. Any other value is used in pixels,
        // with width MATCH_PARENT.
        if (adHeight != 0) {
            ViewGroup.LayoutParams layoutParams = nativeAdMedia.getLayoutParams();
            layoutParams.height = adHeight;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            nativeAdMedia.setLayoutParams(layoutParams);
        }
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button trigger the ad click; the media and icon
        // views are passed separately to registerViewForInteraction.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
