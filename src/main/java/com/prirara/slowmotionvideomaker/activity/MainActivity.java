/*
 * Builds the launcher screen. It inflates the layout and creates one AdsClass bound to this
 * activity. It starts loading the full-screen ad, fills the native ad container at once, then
 * starts TimeServices.
 */
package com.prirara.slowmotionvideomaker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.prirara.slowmotionvideomaker.R;
import com.prirara.slowmotionvideomaker.network.AdsClass;
import com.prirara.slowmotionvideomaker.service.TimeServices;

/**
 * The launcher: loads the interstitial, shows a native ad in its container and starts the
 * reminder service.
 */
public class MainActivity extends BaseActivity {
    private AdsClass adsClass;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
        this.adsClass = new AdsClass(this);
        this.adsClass.loadFBFullScreenAds();
        // AdsClassTest checks what these arguments do: a height of 0 gives a 180 dp media view,
        // and true makes that media view visible.
        this.adsClass.loadFacebookNativeAds(nativeAdContainer, this, 0, true);
        startService(new Intent(this, TimeServices.class));
    }
}
