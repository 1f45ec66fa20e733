/*
 * Stand-in for the Audience Network ad SDK (com.facebook.ads): no ad server can be reached here,
 * so every load fills at once with one plain test ad.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;
    private boolean adLoaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        this.adLoaded = true;
        if (this.adListener != null) {
            this.adListener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return this.adLoaded;
    }

    /**
     * Shows a loaded ad once. Nobody can close it here, so it is dismissed right after.
     */
    public void show() {
        if (!this.adLoaded) {
            return;
        }
        this.adLoaded = false;
        if (this.adListener != null) {
            this.adListener.onInterstitialDisplayed(this);
            this.adListener.onInterstitialDismissed(this);
        }
    }
}
