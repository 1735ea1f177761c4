/*
 * Checks Publisher against shadow notification and alarm managers. Its constructor registers
 * channel "news"; publish(bundle, id) posts at once with title, text and icon, plus an optional
 * big picture or launcher tap intent; publish(bundle, id, delay, interval) books an alarm that
 * posts later and books again when the interval is nonzero. ScheduleCanceler.Cancel removes a
 * booked alarm by id. Time moves only through pass, which idles the main looper, and
 * auto-scheduling lets alarms fire during that idle.
 */
package norsara.farbod.unitylocalnotificationlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PublisherTest {
    private Application context;
    private NotificationManager manager;
    private ShadowNotificationManager notifications;
    private ShadowAlarmManager alarms;
    private Publisher publisher;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        manager = context.getSystemService(NotificationManager.class);
        notifications = shadowOf(manager);
        alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // Without auto-scheduling, booked alarms would not fire as the looper clock advances, and
        // the delayed tests would never see a post.
        ShadowAlarmManager.setAutoSchedule(true);
        // Constructing the publisher is what creates channel "news"; the first test reads its
        // description before anything is published.
        publisher = new Publisher("news", "News", "Daily news", context);
    }

    /**
     * The three keys Publisher reads; icon_res is required, as publishWithoutIconThrows shows.
     */
    private static Bundle bundle() {
        Bundle bundle = new Bundle();
        bundle.putString("text_title", "Hello");
        bundle.putString("text_content", "World");
        bundle.putInt("icon_res", android.R.drawable.ic_dialog_info);
        return bundle;
    }

    /**
     * Advances the main looper's clock; any alarm due in that span fires and its post happens
     * within this call.
     */
    private static void pass(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void publishPostsOnTheRegisteredChannel() {
        assertEquals("Daily news", manager.getNotificationChannel("news").getDescription());
        publisher.publish(bundle(), 7);
        Notification notification = notifications.getNotification(7);
        assertEquals("news", notification.getChannelId());
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("World", notification.extras.getString(Notification.EXTRA_TEXT));
        // Without app_package_name there is no tap intent.
        assertNull(notification.contentIntent);
    }

    @Test
    public void publishWithoutIconThrows() {
        Bundle bundle = bundle();
        bundle.remove("icon_res");
        // The message is matched exactly, and the size of 0 below shows the throw comes before
        // anything is posted.
        RuntimeException error = assertThrows(RuntimeException.class, () -> publisher.publish(bundle, 1));
        assertEquals("Notification icon should be set", error.getMessage());
        assertEquals(0, notifications.size());
    }

    @Test
    public void bigPictureGivesTheBigPictureStyle() {
        Bundle bundle = bundle();
        bundle.putInt("big_picture_res", android.R.drawable.ic_dialog_alert);
        publisher.publish(bundle, 2);
        // EXTRA_TEMPLATE holds the style's class name, so this identifies BigPictureStyle.
        assertEquals(Notification.BigPictureStyle.class.getName(),
                notifications.getNotification(2).extras.getString(Notification.EXTRA_TEMPLATE));
    }

    @Test
    public void appPackageNameSetsTheTapIntent() {
        ComponentName launcher = new ComponentName("com.example.game", "com.example.game.Main");
        // The launcher must resolve for ACTION_MAIN with CATEGORY_LAUNCHER in com.example.game;
        // app_package_name is expected to map to this component as the tap target.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        Bundle bundle = bundle();
        bundle.putString("app_package_name", "com.example.game");
        publisher.publish(bundle, 3);
        Intent tap = shadowOf(notifications.getNotification(3).contentIntent).getSavedIntent();
        assertEquals(launcher, tap.getComponent());
    }

    @Test
    public void delayedPublishArrivesThroughTheReceiverAndRepeats() {
        // A 60 s delay, then a repeat every 3600 s.
        publisher.publish(bundle(), 4, 60, 3600);
        // 59 s is still short of the 60 s delay, so nothing is posted; the next 2 s bring the
        // total to 61 s and the post appears.
        pass(59);
        assertNull(notifications.getNotification(4));
        pass(2);
        assertEquals("Hello", notifications.getNotification(4).extras.getString(Notification.EXTRA_TITLE));
        // One alarm remains booked after delivery: the repeat.
        assertEquals(1, alarms.getScheduledAlarms().size());
        // Clearing posted notifications lets the next assertion prove the repeat posted id 4
        // again, instead of finding the earlier post.
        manager.cancelAll();
        pass(3600);
        assertNotNull(notifications.getNotification(4));
    }

    @Test
    public void delayedPublishWithoutIntervalBooksNothingMore() {
        // An interval of 0 means a single delivery.
        publisher.publish(bundle(), 5, 10, 0);
        pass(11);
        assertNotNull(notifications.getNotification(5));
        // Nothing is left booked after that delivery.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void cancelRemovesTheBookedAlarm() {
        publisher.publish(bundle(), 6, 10, 0);
        // Cancelling before the 10 s delay has passed; 11 s later nothing has been posted, so the
        // cancel removes both the booking and the delivery.
        ScheduleCanceler.Cancel(context, 6);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        pass(11);
        assertNull(notifications.getNotification(6));
    }
}
