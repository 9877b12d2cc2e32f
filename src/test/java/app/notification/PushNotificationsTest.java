/*
 * Runs OneSignal pushes end to end under Robolectric with the app's AppController. deliver() hands
 * a payload to the SDK's FCM receiver, and push() waits until exactly one notification is posted
 * and returns it. tap() replays that notification's intent through the SDK's opened-receiver and
 * collects the activities started. A Timber tree records each log message, marking errors with "E
 * ", so the foreground test can wait on what was parsed or failed.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppUnderTest.await;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.onesignal.FCMBroadcastReceiver;
import com.onesignal.NotificationOpenedReceiver;
import com.onesignal.OneSignalState;
import com.talraria.talrariaApp.AppController;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.chat.view.ChatActivity;
import com.talraria.talrariaApp.ui.login.view.SplashActivity;
import com.talraria.talrariaApp.ui.main.view.MainActivity;
import com.talraria.talrariaApp.ui.my_order.view.OrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/**
 * OneSignal pushes as the SDK hands them to the app: FCM delivers the payload to the SDK's
 * receiver, the SDK runs the app's extension and posts the notification, and a tap goes through
 * the SDK's opened-receiver to the app's NotificationOpenedHandler.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {
    /**
     * The Application Robolectric created for this test, used as the context for receivers, system
     * services and started activities.
     */
    private final AppController app = (AppController) RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * A thread-safe list, because lines can be added by the SDK's scheduled work while the test
     * thread polls it through await().
     */
    private final List<String> log = new CopyOnWriteArrayList<>();
    private final Timber.Tree logCapture = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Only the message is kept, with "E " in front for errors. Tag and throwable are
            // dropped, so tests match on exact message text.
            log.add((priority == Log.ERROR ? "E " : "") + message);
        }
    };

    /**
     * The app is in the background. The SDK hands each push to WorkManager; Robolectric keeps one
     * WorkManager across tests, bound to the app of the test that started it, so this test's app
     * gets its own, as in its process.
     */
    @Before
    public void appInTheBackground() {
        // Using the package name as the default process name makes WorkManager treat this as the
        // app's main process.
        Configuration configuration = new Configuration.Builder().setDefaultProcessName(app.getPackageName()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        // Each test starts in the background, and the foreground test switches the flag on itself.
        OneSignalState.appInForeground(false);
        Timber.plant(logCapture);
    }

    @After
    public void release() {
        Timber.uproot(logCapture);
        // The foreground flag is reset and the delegate cleared, so the next test inherits neither
        // this test's state nor its WorkManager.
        OneSignalState.appInForeground(false);
        WorkManagerImpl.setDelegate(null);
    }

    /** A OneSignal push as FCM delivers it to the SDK's receiver. */
    private void deliver(String title, String category, String data) {
        // The "custom" extra holds a fresh random id under "i" and the app's category and data
        // under "a". The random id means no two pushes in a run share one.
        new FCMBroadcastReceiver().onReceive(app, new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", title).putExtra("alert", "Your maher is on the way")
                .putExtra("custom", "{\"i\":\"" + UUID.randomUUID() + "\",\"a\":{\"category\":\"" + category + "\",\"data\":" + data + "}}"));
    }

    /** A push of the category with the data; returns the notification the SDK posts. */
    private Notification push(String category, String data) {
        // Clearing first makes the wait for exactly one notification refer to this push alone.
        notifications.cancelAll();
        deliver("Order update", category, data);
        // Polls until the SDK's background work has posted the notification.
        await(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        return shadowOf(notifications).getAllNotifications().get(0);
    }

    /** Taps the notification; returns the screens then opened (the handler opens some a second later, the SDK then opens the app). */
    private List<Intent> tap(Notification notification) {
        // The opened-receiver is started as an activity with the intent saved in the
        // notification's content PendingIntent.
        Robolectric.buildActivity(NotificationOpenedReceiver.class, shadowOf(notification.contentIntent).getSavedIntent()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<Intent> opened = new ArrayList<>();
        // Drains every started activity in order, so the category screen comes first and the app
        // launch after it when both open.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            opened.add(i);
        }
        return opened;
    }

    @Test
    public void extensionSetsTheLargeIconAndAccentColour() {
        Notification notification = push("Job Status", "{\"job_id\":42}");

        assertEquals("Order update", shadowOf(notification).getContentTitle());
        // The accent colour is the app's pf_red resource and a large icon is set, while the title
        // is the one delivered.
        assertEquals(ContextCompat.getColor(app, R.color.pf_red), notification.color);
        assertNotNull(notification.getLargeIcon());
    }

    @Test
    public void tapOpensTheScreenOfTheCategory() {
        Intent order = tap(push("Job Status", "{\"job_id\":42}")).get(0);
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // A numeric job_id of 42 arrives as the long extra jobId, 42L.
        assertEquals(42L, order.getLongExtra("jobId", 0));

        // Here job_id is the string "43" and still becomes 43L, so the handler takes the id in
        // either form.
        Intent noMahers = tap(push("No Mahers", "{\"job_id\":\"43\"}")).get(0);
        assertEquals(OrderDetailActivity.class.getName(), noMahers.getComponent().getClassName());
        assertEquals(43L, noMahers.getLongExtra("jobId", 0));

        Intent chat = tap(push("Chat Message", "{\"job_id\":44}")).get(0);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(44L, chat.getLongExtra("jobId", 0));

        // Offers opens MainActivity. Wallet opens only SplashActivity, one screen in all, with no
        // category screen before it.
        assertEquals(MainActivity.class.getName(), tap(push("Offers", "{\"job_id\":45}")).get(0).getComponent().getClassName());
        List<Intent> wallet = tap(push("Wallet", "{\"job_id\":46}"));
        assertEquals(1, wallet.size());
        assertEquals(SplashActivity.class.getName(), wallet.get(0).getComponent().getClassName());
    }

    @Test
    public void pushWhileAScreenIsOpenIsParsedAndABadOneLogged() {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, OrderDetailActivity.class);
        // A running task with OrderDetailActivity on top, together with the SDK's foreground flag,
        // sets up the state of a screen being open.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
        OneSignalState.appInForeground(true);

        deliver("Mahers responded", "Job Status", "{\"job_id\":42,\"total_vendors_responded\":3}");
        // The whole "a" object is logged as JSON and then its data on its own, and a well-formed
        // push leaves no error line.
        await(() -> log.contains("{\"category\":\"Job Status\",\"data\":{\"job_id\":42,\"total_vendors_responded\":3}}"));
        assertTrue(log.contains("{\"job_id\":42,\"total_vendors_responded\":3}"));
        assertTrue(log.stream().noneMatch(line -> line.startsWith("E ")));

        // Data that is a JSON string instead of an object produces an error log starting with
        // "Notification_Crash:".
        deliver("Mahers responded", "Job Status", "\"42\"");
        await(() -> log.stream().anyMatch(line -> line.startsWith("E Notification_Crash:")));
    }
}
