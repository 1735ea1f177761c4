/*
 * Builds and posts local notifications from a Bundle of settings, either at once or through
 * Scheduler for a delayed and optionally repeating post. The constructor stores the context and
 * channel id and registers the channel on API 26 and later. The instance publish methods pass
 * these to the static publish, which ScheduleReceiver also calls when an alarm fires. The static
 * publish reads keys such as text_title, icon_res and app_package_name, applies defaults for
 * missing ones, and then hands the builder to send.
 */
package norsara.farbod.unitylocalnotificationlibrary;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

public class Publisher {
    private static String TAG = "UnityLocalNotification";
    private Context context;
    /**
     * Channel that every notification from this instance is posted to; the same id is registered
     * by createNotificationChannel in the constructor.
     */
    private String CHANNEL_ID;

    /**
     * The channel is created here, before any publish; on API 26 and later a notification on a
     * channel that was never registered is not shown.
     */
    public Publisher(String channelId, String channelName, String channelDescription, Context appContext) {
        this.context = appContext;
        this.CHANNEL_ID = channelId;
        createNotificationChannel(channelName, channelDescription);
    }

    public void publish(Bundle notificationBundle, int notificationId) {
        publish(notificationBundle, notificationId, this.CHANNEL_ID, this.context);
    }

    /**
     * Posts nothing now: Scheduler sets an alarm delay seconds ahead. If interval is positive,
     * ScheduleReceiver re-arms the alarm after each post, so delay 60 with interval 3600 posts
     * after a minute and then hourly.
     */
    public void publish(Bundle notificationBundle, int notificationId, long delay, long interval) {
        Scheduler.Schedule(this.context, notificationBundle, this.CHANNEL_ID, notificationId, delay, interval);
    }

    /**
     * Missing keys fall back to defaults: title "Title", text "...", default priority and
     * auto-cancel on. Posting again with the same notificationId updates the shown notification
     * instead of adding one.
     */
    public static void publish(Bundle notificationBundle, int notificationId, String channelId, Context context) {
        Log.i(TAG, "publish: ");
        // basic content
        String textTitle = notificationBundle.getString("text_title", "Title");
        String textContent = notificationBundle.getString("text_content", "...");
        int notificationPriority = notificationBundle.getInt("notification_priority", NotificationCompat.PRIORITY_DEFAULT);
        boolean autoCancel = notificationBundle.getBoolean("auto_cancel", true);
        // 0xff00ff00 is opaque green in ARGB, blinking 500 ms on and 500 ms off.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(textTitle)
                .setContentText(textContent)
                .setPriority(notificationPriority)
                .setAutoCancel(autoCancel)
                .setLights(0xff00ff00, 500, 500);
        // icon (required)
        int iconRes = notificationBundle.getInt("icon_res", -1);
        // There is no default icon, so a bundle without icon_res throws here and nothing is
        // posted; for a scheduled post this happens inside the receiver.
        if (iconRes == -1)
            throw new RuntimeException("Notification icon should be set");
        mBuilder.setSmallIcon(iconRes);
        // largeIcon
        int largeIconRes = notificationBundle.getInt("large_icon_res", -1);
        if (largeIconRes != -1) {
            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), largeIconRes);
            mBuilder.setLargeIcon(largeIcon);
        }
        // big picture resource => bigPictureStyle
        int bigPictureRes = notificationBundle.getInt("big_picture_res", -1);
        // A big picture also replaces any large icon set above, and bigLargeIcon(null) hides the
        // large icon while the notification is expanded.
        if (bigPictureRes != -1) {
            Bitmap bigPicture = BitmapFactory.decodeResource(context.getResources(), bigPictureRes);
            mBuilder.setLargeIcon(bigPicture)
                    .setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(bigPicture)
                            .bigLargeIcon(null));
        }
        // tapping the notification launches the given app package
        String packageName = notificationBundle.getString("app_package_name", "");
        // An empty package name, or a package with no launch activity, leaves the notification
        // without a tap action.
        if (!packageName.isEmpty()) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
                mBuilder.setContentIntent(pendingIntent);
            }
        }
        send(notificationId, mBuilder, context);
    }

    /**
     * NotificationManagerCompat posts the built notification under notificationId.
     */
    private static void send(int notificationId, NotificationCompat.Builder mBuilder, Context context) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(notificationId, mBuilder.build());
    }

    private void createNotificationChannel(String name, String description) {
        // Create the NotificationChannel, only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Default importance, with lights on and vibration off. Below API 26 no channel is
            // created, and the id is only passed to the builder.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            channel.enableLights(true);
            channel.enableVibration(false);
            // Register the channel with the system
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
