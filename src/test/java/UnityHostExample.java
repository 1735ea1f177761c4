/*
 * Drives three plug-ins one after another inside a single Robolectric test and prints what each
 * one does: the notification publisher (an immediate post, an alarm-delayed post, then a cancel),
 * the image picker activity fed a canned pick result, and the device-id activity after a granted
 * permission. run sets the context field before calling the helpers, and every helper reads it, so
 * that order must hold. ShadowLog is routed to standard output, so the lines UnityPlayer logs for
 * each UnitySendMessage appear between the printed headings.
 */
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.raltatro.androidgallery.Gallery;
import com.raltatro.androidgallery.MediaProvider;
import com.tormevel.android.plugin.grplugin.imeiProvider;

import java.time.Duration;

import norsara.farbod.unitylocalnotificationlibrary.Publisher;
import norsara.farbod.unitylocalnotificationlibrary.ScheduleCanceler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the Unity game's part, calling each plug-in as a game's C# scripts would, while
 * Robolectric plays the device. Run it with `mvn -B -q test -Dtest=UnityHostExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    private Application context;

    @Test
    public void run() {
        // Without this, log lines, including every UnitySendMessage line, would only be kept by
        // ShadowLog and never printed.
        ShadowLog.stream = System.out;
        context = RuntimeEnvironment.getApplication();
        notifications();
        gallery();
        deviceId();
    }

    private void notifications() {
        System.out.println("== Local notifications");
        // Auto-scheduling lets the shadow alarm manager fire booked alarms as the main looper's
        // clock advances, which is what delivers id 2 during the idleFor below.
        ShadowAlarmManager.setAutoSchedule(true);
        Publisher publisher = new Publisher("news", "News", "Daily news", context);
        Bundle now = new Bundle();
        now.putString("text_title", "Welcome back");
        now.putString("text_content", "Your daily reward is ready");
        now.putInt("icon_res", android.R.drawable.ic_dialog_info);
        publisher.publish(now, 1);
        printPosted(1);

        Bundle later = new Bundle();
        later.putString("text_title", "Energy full");
        later.putString("text_content", "Come back and play");
        later.putInt("icon_res", android.R.drawable.ic_dialog_info);
        // Books id 2 to appear after 60 s and repeat every 3600 s; PublisherTest shows one alarm
        // still booked after the first delivery because of the repeat.
        publisher.publish(later, 2, 60, 3600);
        printAlarms("after booking id 2 in 60 s, every 3600 s");
        // 61 s is one second past the 60 s delay, so the alarm has fired before printPosted(2)
        // reads the notification.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        printPosted(2);
        printAlarms("after the alarm delivered id 2");
        ScheduleCanceler.Cancel(context, 2);
        printAlarms("after ScheduleCanceler.Cancel(context, 2)");
    }

    private void printPosted(int id) {
        // The shadow returns null for an id not yet posted, as PublisherTest asserts, so this must
        // only run after the post has happened.
        Notification notification = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(id);
        System.out.println("posted: id " + id + ", title \"" + notification.extras.getString(Notification.EXTRA_TITLE)
                + "\", text \"" + notification.extras.getString(Notification.EXTRA_TEXT) + "\"");
    }

    private void printAlarms(String when) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Counts the alarms still booked, so the three printouts show the booking, the repeat that
        // remains after delivery, and its removal by Cancel.
        System.out.println("alarms booked " + when + ": " + shadowOf(alarms).getScheduledAlarms().size());
    }

    private void gallery() {
        System.out.println("== Image picker");
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Gallery gallery = Robolectric.buildActivity(Gallery.class).setup().get();
        // Gallery is expected to start a pick activity for a result during setup; the captured
        // request is what the canned result below answers.
        IntentForResult pick = shadowOf(gallery).getNextStartedActivityForResult();
        System.out.println("Gallery asked for: " + pick.intent.getAction());
        // Returning MediaProvider.IMAGE, whose last segment is 42, should log a UnitySendMessage
        // line carrying /sdcard/DCIM/IMG_42.jpg, as GalleryTest checks.
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(MediaProvider.IMAGE));
    }

    private void deviceId() {
        System.out.println("== Device id");
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        imeiProvider provider = Robolectric.buildActivity(imeiProvider.class).setup().get();
        // Reads the request code back from the recorded request instead of assuming it; answering
        // GRANTED is expected to send the device id set above to Koi.OnFetchIMEI.
        provider.onRequestPermissionsResult(shadowOf(provider).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // Passed a bare Activity built by Robolectric; ImeiProviderTest shows this call logs the
        // Wi-Fi MAC address under tag "IMEI".
        new imeiProvider().GetImeiPermission(game);
    }
}
