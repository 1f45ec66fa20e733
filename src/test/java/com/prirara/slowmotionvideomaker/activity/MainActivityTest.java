/*
 * Checks in one test the three visible effects of MainActivity.onCreate. The native ad container
 * holds the bound ad, the AdsClass log tag records an interstitial load, and the next started
 * service names TimeServices.
 */
package com.prirara.slowmotionvideomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirara.slowmotionvideomaker.R;
import com.prirara.slowmotionvideomaker.service.TimeServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsNativeAdLoadsInterstitialAndStartsReminder() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        LinearLayout container = activity.findViewById(R.id.native_ad_container);
        // Exactly one child means the ad view was added to the container once, not once per load.
        assertEquals(1, container.getChildCount());
        TextView title = container.findViewById(R.id.native_ad_title);
        // This is the fixed advertiser name the NativeAd stub fills in on load.
        assertEquals("Test Advertiser", title.getText().toString());
        // The message must match exactly, including its trailing space.
        assertTrue(ShadowLog.getLogsForTag("AdsClass").stream().anyMatch(log -> log.msg.equals("facebook Interstitial loaded ")));
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(TimeServices.class.getName(), started.getComponent().getClassName());
    }
}
