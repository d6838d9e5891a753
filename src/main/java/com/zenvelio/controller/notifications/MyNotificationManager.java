/*
 * Builds and posts a notification with the given title and message, keeping one process-wide
 * instance. The instance holds the context from its first getInstance call. Each display call
 * creates the default channel, builds the notification and posts it under id 1, so each call
 * replaces the earlier one. When authorization is requested, tapping the notification opens
 * MainActivity with the title, the message and a CleverTap flag as extras.
 */
package com.zenvelio.controller.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.zenvelio.R;
import com.zenvelio.view.activities.MainActivity;

public class MyNotificationManager {
    public static final String TAG= "MyNotificationManager";
    private Context mCtx;
    private static MyNotificationManager mInstance;


    private MyNotificationManager(Context context) {
        mCtx = context;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. Contexts passed on
     * later calls are ignored.
     */
    public static synchronized MyNotificationManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MyNotificationManager(context);
        }
        return mInstance;
    }

    public void displayNotification(String title, String message, String url, boolean requestAuthorization) {
        Intent intent = new Intent(mCtx, MainActivity.class);
        intent.putExtra("KEY_TITLE", title);
        intent.putExtra("KEY_MSG", message);
        intent.putExtra("KEY_CLEVER_TAP_NOTI", true);
        // CLEAR_TASK clears the existing task before MainActivity starts, so the tap opens a fresh
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code is always 1. While an earlier pending intent is still live, its extras are
        // replaced with the new ones, and ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(mCtx, 1, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String default_notification_channel_id = mCtx.getString(R.string.default_notification_channel_id);
        String channelName = mCtx.getString(R.string.channel_name);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mCtx, default_notification_channel_id).setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher);

        // When this is false no content intent is set, and tapping the notification opens nothing.
        if (requestAuthorization) {
            builder.setContentIntent(pendingIntent);
        }
        NotificationManager manager = (NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel;
        // This channel uses the resource default id at default importance, unlike the
        // high-importance channel the messaging service creates.
        notificationChannel = new NotificationChannel(default_notification_channel_id, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setShowBadge(true);
        manager.createNotificationChannel(notificationChannel);
        builder.setColor(mCtx.getResources().getColor(R.color.colorPrimaryDark));

        if(manager != null) {
            manager.notify(1, builder.build());
        }
    }

}
