/*
 * Receives the alarm broadcasts set by Scheduler and posts the notification described by the
 * intent extras through Publisher.publish. For repeating schedules it then sets the next alarm.
 */
package norsara.farbod.unitylocalnotificationlibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class ScheduleReceiver extends BroadcastReceiver {
    private static String TAG = "UnityLocalNotification";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "onReceive: ");
        String channelId = intent.getStringExtra("channel_id");
        // 111 is only a fallback, since Scheduler always puts notification_id.
        int notificationId = intent.getIntExtra("notification_id", 111);
        long interval = intent.getLongExtra("interval", 0);
        Bundle notificationBundle = intent.getBundleExtra("notification_bundle");
        Publisher.publish(notificationBundle, notificationId, channelId, context);
        Log.i(TAG, "onReceive: send notification");

        // Re-arming with delay equal to interval keeps the period, so interval 3600 posts again an
        // hour after this one. Without an interval extra this reads 0, and the chain stops.
        if (interval > 0)
            Scheduler.Schedule(context, notificationBundle, channelId, notificationId, interval, interval);
        Log.i(TAG, "onReceive: end");

    }
}
