/*
 * Tests TimeServices by shifting the default time zone rather than the clock. reminderTimeIn makes
 * local time reach 02:45 shortly, and the test then waits in real time for notification id 101.
 * The stored notificationon int turns reminders off with 0 and on with 1, and destroying the
 * service must stop them. bigNotification is called directly, and notification id 1 is checked for
 * title, sound, auto-cancel and the activity it opens. tearDown restores the saved zone because
 * the default zone is JVM-wide.
 */
package com.prirara.slowmotionvideomaker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.prirara.slowmotionvideomaker.R;
import com.prirara.slowmotionvideomaker.activity.MainActivity;
import com.prirara.slowmotionvideomaker.utils.NotificationUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TimeServicesTest {
    /**
     * Milliseconds in one day: 86,400,000.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    private TimeZone savedZone;
    private ServiceController<TimeServices> controller;
    private TimeServices service;
    private NotificationManager manager;

    @Before
    public void setUp() {
        this.savedZone = TimeZone.getDefault();
        // create() runs onCreate only; onStartCommand is never called here.
        this.controller = Robolectric.buildService(TimeServices.class).create();
        this.service = this.controller.get();
        this.manager = (NotificationManager) this.service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(this.savedZone);
    }

    @Test
    public void reminderPostsAt0245OnlyWhileSwitchedOn() throws InterruptedException {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.service);
        prefs.edit().putInt("notificationon", 0).commit();
        reminderTimeIn(1500);
        // Waiting 3000 ms covers the 1500 ms until 02:45 with margin, so an absent notification
        // shows the off switch held.
        Thread.sleep(3000);
        assertNull(shadowOf(this.manager).getNotification(101));

        prefs.edit().putInt("notificationon", 1).commit();
        reminderTimeIn(1500);
        Notification posted = null;
        // Polls every 100 ms for up to about 6 s instead of using one long fixed sleep.
        for (int i = 0; i < 60 && posted == null; i++) {
            Thread.sleep(100);
            posted = shadowOf(this.manager).getNotification(101);
        }
        assertNotNull(posted);
        assertEquals(NotificationUtils.ANDROID_CHANNEL_ID, posted.getChannelId());
        assertEquals("Slomo", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // A destroyed service posts no more reminders.
        this.manager.cancelAll();
        this.controller.destroy();
        reminderTimeIn(1500);
        Thread.sleep(3000);
        assertNull(shadowOf(this.manager).getNotification(101));
    }

    @Test
    public void bigNotificationPlaysToneAndOpensMainActivity() {
        this.service.bigNotification();
        Notification posted = shadowOf(this.manager).getNotification(1);
        assertEquals("Slomo", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The expected sound is the raw resource URI, built from the package name and the numeric
        // resource id.
        assertEquals("android.resource://" + this.service.getPackageName() + "/" + R.raw.notificationtone, posted.sound.toString());
        assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent opened = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * Sets a default time zone whose local time reaches 02:45:00 in the given number of ms.
     */
    private static void reminderTimeIn(long millis) {
        // Computes the zone offset that puts UTC (now + millis) at 02:45 local time, taken mod one
        // day. For example, if now + millis is 01:00 UTC: 9,900,000 − 3,600,000 = 6,300,000 ms,
        // which is UTC+1:45.
        long offset = Math.floorMod((2 * 3600 + 45 * 60) * 1000L - (System.currentTimeMillis() + millis), DAY);
        // Offsets over half a day are lowered by a day, so 20 h becomes −4 h. This keeps the
        // offset within ±12 h while local time of day stays 02:45.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > DAY / 2 ? offset - DAY : offset), "Reminder"));
    }
}
