/*
 * Background service that posts a reminder notification at one fixed clock time each day while a
 * stored setting is on. On creation, a scheduled executor checks every second whether the
 * notificationon preference is 1 and whether the local time, formatted to the second, equals a
 * fixed string. On a match it notifies through the channel helper on Android O and later, and
 * through bigNotification below that. The executor lives as long as the service and is stopped in
 * onDestroy. Binding is not supported, so the service runs only when started.
 */
package com.prirara.slowmotionvideomaker.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.prirara.slowmotionvideomaker.R;
import com.prirara.slowmotionvideomaker.activity.MainActivity;
import com.prirara.slowmotionvideomaker.utils.NotificationUtils;
import com.prirara.slowmotionvideomaker.utils.Preferenc;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TimeServices extends Service {
    /**
     * Notification ID used on the Android O and later path; bigNotification posts under 1 instead.
     */
    private static final int NOTIFICATION_ID = 101;
    private static final String TAG = "TimeServices";
    private NotificationUtils mNotificationUtils;
    private Preferenc preferenc;
    private ScheduledExecutorService executor;

    public void onCreate() {
        super.onCreate();
        this.preferenc = new Preferenc(getApplicationContext());
        // The channel helper exists only on Android O and later, matching the only branch that
        // uses it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.mNotificationUtils = new NotificationUtils(this);
        }

        // Checks once a second whether the daily reminder time has been reached
        this.executor = Executors.newScheduledThreadPool(5);
        this.executor.scheduleAtFixedRate(new Runnable() {
            public void run() {

                 // The setting is re-read on every tick, so switching it off or on takes effect
                 // within a second without restarting the service.
                 int check = TimeServices.this.preferenc.getInt("notificationon", 0);
                        Log.e(TimeServices.TAG, "check: " + check);

                        if(check==1) {

                        // HH gives a 24-hour clock in the device's default time zone; the
                        // formatter is built fresh each tick, so none is shared across threads.
                        String timeStamp = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
                        Log.e(TimeServices.TAG, "time: " + timeStamp);
                        // The match needs a tick to fall within that exact second; at a one-second
                        // rate that is expected once a day, and a delayed tick can miss it.
                        if (timeStamp.equals("02:45:00")) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                Notification.Builder nb = TimeServices.this.mNotificationUtils.getAndroidChannelNotification("Slomo", "Slow motion video is waiting for you.");
                                TimeServices.this.mNotificationUtils.getManager().notify(NOTIFICATION_ID, nb.build());
                            } else {

                                TimeServices.this.bigNotification();
                            }
                        }
                    }

            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    public void bigNotification() {
        // Builds a big-picture notification for pre-O devices, with the app icon as large icon, a
        // banner image as the expanded picture and a custom sound from a raw resource.
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.app_icon);
        Bitmap remote_picture = BitmapFactory.decodeResource(getResources(), R.drawable.ic_drawer_banner);
        NotificationCompat.BigPictureStyle s = new NotificationCompat.BigPictureStyle().bigPicture(remote_picture).setSummaryText("Slow motion video is waiting for you.");
        NotificationCompat.Builder b = new NotificationCompat.Builder(this);
        b.setContentTitle("Slomo").setContentText("Slow motion video is waiting for you.").setSmallIcon(R.drawable.app_icon).setLargeIcon(bm).setStyle(s).build();
        b.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notificationtone));
        Intent intent = new Intent(this, MainActivity.class);
        // The task stack adds MainActivity's declared parents, so pressing back from the opened
        // activity goes through those parent activities.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(intent);
        // FLAG_UPDATE_CURRENT with request code 0 reuses one PendingIntent and refreshes its
        // extras on each post.
        b.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT));
        // Tapping the notification dismisses it.
        b.setAutoCancel(true);
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(1, b.build());
    }

    /**
     * Returns the Service default restart mode unchanged.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public void onDestroy() {
        // Stops the reminder check; a recreated service starts its own in onCreate.
        this.executor.shutdownNow();
        super.onDestroy();
    }

    /**
     * Returns null, so clients cannot bind and the service runs only when started.
     */
    public IBinder onBind(Intent intent) {
        return null;
    }
}
