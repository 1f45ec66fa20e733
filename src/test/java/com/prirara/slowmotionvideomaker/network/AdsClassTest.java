/*
 * Tests AdsClass against the stub ad SDK, where every load fills synchronously, so each call's
 * effects can be read as soon as it returns. Effects show either in the bound views or in log
 * lines under the AdsClass tag. Each test gets a freshly set-up MainActivity and its own AdsClass,
 * separate from the one the activity made. Native ads are bound into bare LinearLayouts the test
 * owns. The priority test sets the stored ads type and priority.
 */
package com.prirara.slowmotionvideomaker.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirara.slowmotionvideomaker.R;
import com.prirara.slowmotionvideomaker.activity.MainActivity;
import com.prirara.slowmotionvideomaker.utils.ConstantFlag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdsClassTest {
    /**
     * Logged when an interstitial is shown; showsByPriority treats its presence as proof of a
     * show.
     */
    private static final String DISPLAYED = "Interstitial Facebook ad displayed.";
    private MainActivity activity;
    private AdsClass adsClass;

    @Before
    public void setUp() {
        this.activity = Robolectric.setupActivity(MainActivity.class);
        this.adsClass = new AdsClass(this.activity);
    }

    @Test
    public void nativeAdBindsTextsAndSizesMediaAsAsked() {
        LinearLayout hidden = new LinearLayout(this.activity);
        // With height 0 and false, the media view is hidden and sized to 180 dp in pixels, for
        // example 315 px at density 1.75.
        this.adsClass.loadFacebookNativeAds(hidden, this.activity, 0, false);
        assertEquals("Test Advertiser", text(hidden, R.id.native_ad_title));
        assertEquals("This is a test ad.", text(hidden, R.id.native_ad_body));
        assertEquals("Test ad", text(hidden, R.id.native_ad_social_context));
        assertEquals("Sponsored", text(hidden, R.id.native_ad_sponsored_label));
        assertEquals("Learn More", text(hidden, R.id.native_ad_call_to_action));
        assertEquals(View.VISIBLE, hidden.findViewById(R.id.native_ad_call_to_action).getVisibility());
        View media = hidden.findViewById(R.id.native_ad_media);
        assertEquals(View.GONE, media.getVisibility());
        assertEquals(Math.round(180 * this.activity.getResources().getDisplayMetrics().density), media.getLayoutParams().height);

        LinearLayout shown = new LinearLayout(this.activity);
        // A positive height is used as pixels unchanged, and the width fills the parent.
        this.adsClass.loadFacebookNativeAds(shown, this.activity, 300, true);
        media = shown.findViewById(R.id.native_ad_media);
        assertEquals(View.VISIBLE, media.getVisibility());
        assertEquals(300, media.getLayoutParams().height);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, media.getLayoutParams().width);
    }

    @Test
    public void shownInterstitialIsDismissedAndTheNextLoaded() {
        this.adsClass.loadFBFullScreenAds();
        // Clearing after the load keeps only the show's messages, so the ordered list compare is
        // exact.
        ShadowLog.clear();
        this.adsClass.showFacebbokFullscreenAds();
        // The stub dismisses right after it displays, and the dismissal starts a new load, which
        // gives the third message.
        assertEquals(Arrays.asList(DISPLAYED, "Interstitial ad dismissed.", "facebook Interstitial loaded "), adsLog());
    }

    @Test
    public void priorityShowsOnlyForFacebookAndADrawOfZero() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
        this.adsClass.loadFBFullScreenAds();
        // With no ads type stored yet, nothing is shown.
        assertFalse(showsByPriority());
        prefs.edit().putString(ConstantFlag.adsType, "admob").putInt(ConstantFlag.Priority, 1).commit();
        // An admob type shows nothing, even with priority 1.
        assertFalse(showsByPriority());
        prefs.edit().putString(ConstantFlag.adsType, ConstantFlag.facebook).commit();
        assertTrue(showsByPriority());
        prefs.edit().putInt(ConstantFlag.Priority, 0).commit();
        // This second show works because the previous show's dismissal loaded a new interstitial.
        assertTrue(showsByPriority());
    }

    private boolean showsByPriority() {
        // Clearing first means only lines from this call are counted.
        ShadowLog.clear();
        this.adsClass.loadPrioRityBaseAds();
        return adsLog().contains(DISPLAYED);
    }

    private static List<String> adsLog() {
        return ShadowLog.getLogsForTag("AdsClass").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static String text(View adView, int id) {
        return ((TextView) adView.findViewById(id)).getText().toString();
    }
}
