/*
 * Arms a one-shot alarm that later delivers the notification settings to ScheduleReceiver;
 * repetition comes only from the receiver calling Schedule again.
 */
package norsara.farbod.unitylocalnotificationlibrary;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

public class Scheduler {
    private static String TAG = "UnityLocalNotification";

    /**
     * Request code notificationId with FLAG_UPDATE_CURRENT means scheduling the same id again
     * replaces the earlier alarm and its extras rather than adding a second alarm.
     */
    protected static void Schedule(Context context, Bundle notificationBundle, String channelId, int notificationId, long delay, long interval) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, ScheduleReceiver.class);
        intent.putExtra("notification_bundle", notificationBundle);
        intent.putExtra("channel_id", channelId);
        intent.putExtra("notification_id", notificationId);
        // Only a positive interval is stored; the receiver's default of 0 then ends the chain.
        if (interval > 0)
            intent.putExtra("interval", interval);
        // ELAPSED_REALTIME_WAKEUP counts time since boot, including sleep, and wakes the device,
        // so delay 30 fires about 30000 ms from now.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // delay is in seconds
        alarmMgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delay * 1000, alarmIntent);
    }
}
