/*
 * Wraps a context to register one notification channel and hand out notification builders tied to
 * it. Each new instance creates the channel in its constructor, so any builder it returns names a
 * channel that already exists. Re-creating an existing channel with the same values changes
 * nothing. The builder carries the title, body and app icon, and the caller posts it through
 * getManager.
 */
package com.prirara.slowmotionvideomaker.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;

import com.prirara.slowmotionvideomaker.R;

/**
 * Creates the app's notification channel and builds notifications on it. API 26+ only.
 */
public class NotificationUtils extends ContextWrapper {
    public static final String ANDROID_CHANNEL_ID = "com.prirara.slowmotionvideomaker.ANDROID";
    private static final String ANDROID_CHANNEL_NAME = "ANDROID CHANNEL";
    /**
     * Fetched lazily and cached, so the constructor's own call fills it for later use.
     */
    private NotificationManager mManager;

    public NotificationUtils(Context base) {
        super(base);
        NotificationChannel androidChannel = new NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        getManager().createNotificationChannel(androidChannel);
    }

    public NotificationManager getManager() {
        if (this.mManager == null) {
            this.mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return this.mManager;
    }

    public Notification.Builder getAndroidChannelNotification(String title, String body) {
        return new Notification.Builder(getApplicationContext(), ANDROID_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.app_icon);
    }
}
