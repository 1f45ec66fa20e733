/*
 * Stand-in for the Audience Network ad SDK (com.facebook.ads): no ad server can be reached here,
 * so every load fills at once with one plain test ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private NativeAdListener adListener;
    private String advertiserName;
    private String adBodyText;
    private String adSocialContext;
    private String adCallToAction;
    private String sponsoredTranslation;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Fills with the one plain test ad.
     */
    public void loadAd() {
        // Fills synchronously with fixed text and calls onAdLoaded before returning. The real SDK
        // instead loads over the network and reports later through the listener.
        this.advertiserName = "Test Advertiser";
        this.adBodyText = "This is a test ad.";
        this.adSocialContext = "Test ad";
        this.adCallToAction = "Learn More";
        this.sponsoredTranslation = "Sponsored";
        if (this.adListener != null) {
            this.adListener.onAdLoaded(this);
        }
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return this.advertiserName;
    }

    public String getAdBodyText() {
        return this.adBodyText;
    }

    public String getAdSocialContext() {
        return this.adSocialContext;
    }

    public boolean hasCallToAction() {
        return this.adCallToAction != null && !this.adCallToAction.isEmpty();
    }

    public String getAdCallToAction() {
        return this.adCallToAction;
    }

    public String getSponsoredTranslation() {
        return this.sponsoredTranslation;
    }

    /**
     * This stub's body is empty, so no views get tracked. The real SDK registers the views for
     * clicks and impressions.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
    }
}
