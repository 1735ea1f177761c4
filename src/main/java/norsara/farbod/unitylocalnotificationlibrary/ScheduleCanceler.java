/*
 * Cancels a scheduled notification by rebuilding the broadcast PendingIntent that Scheduler
 * registers, with notificationId as the request code, and passing it to AlarmManager.cancel;
 * extras play no part in intent matching.
 */
package norsara.farbod.unitylocalnotificationlibrary;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class ScheduleCanceler {
    public static void Cancel(Context context, int notificationId) {
        Intent intent = new Intent(context, ScheduleReceiver.class);
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmMgr.cancel(alarmIntent);
    }
}
