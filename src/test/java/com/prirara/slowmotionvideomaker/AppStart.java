/*
 * Drives one start of the app end to end and prints rather than asserts. It sets up MainActivity
 * and reads back, by resource name, the text of five views in the native ad container. It then
 * hands the queued service intent to Robolectric, so the service receives onCreate and
 * onStartCommand as it would on a device.
 */
package com.prirara.slowmotionvideomaker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirara.slowmotionvideomaker.activity.MainActivity;
import com.prirara.slowmotionvideomaker.service.TimeServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric: launches MainActivity, creates the service it started
 * as Android would, and prints what the screen shows. Run with mvn -q test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // setupActivity runs the activity through create, start and resume, so onCreate has
        // already bound the ad and queued the service.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        LinearLayout container = activity.findViewById(R.id.native_ad_container);
        System.out.println("MainActivity shows a native ad:");
        int[] ids = {R.id.native_ad_title, R.id.native_ad_social_context, R.id.native_ad_body, R.id.native_ad_sponsored_label, R.id.native_ad_call_to_action};
        for (int id : ids) {
            TextView view = container.findViewById(id);
            System.out.println("  " + activity.getResources().getResourceEntryName(id) + ": " + view.getText());
        }
        // Gives the earliest recorded startService intent, which is the TimeServices intent that
        // MainActivity.onCreate sends.
        Intent intent = shadowOf(activity).getNextStartedService();
        // startCommand(0, 1) passes no flags and start id 1.
        TimeServices service = Robolectric.buildService(TimeServices.class, intent).create().startCommand(0, 1).get();
        System.out.println("Started " + service.getClass().getName() + " from " + intent.getComponent().getShortClassName());
    }
}
