/*
 * Drives the messaging service directly with a data-only RemoteMessage that carries a title, a
 * body, a category and a JSON data field. It then reads the posted notification back through
 * Robolectric's NotificationManager shadow. The single test checks that the title and body pass
 * through unchanged. It also checks that tapping the notification targets OrderDetailActivity,
 * with the job_id from the JSON data carried as a long jobId extra.
 */
package com.talraria.talrariaApp.ui.push_notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.talraria.talrariaApp.ui.my_order.view.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A "Job Status" push shows a notification whose tap opens the job's order detail. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageReceivingServiceTest {
    @Test
    public void jobStatusMessageIsShownAndOpensTheOrder() {
        // Robolectric builds and creates the service so it has a context for the notification
        // manager; onMessageReceived is then called directly, with no messaging transport
        // involved.
        FirebaseMessageReceivingService service = Robolectric.buildService(FirebaseMessageReceivingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "Order update").addData("body", "Your maher is on the way")
                .addData("category", "Job Status").addData("data", "{\"job_id\":42}").build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Taking index 0 relies on the fresh test application having no notification posted before
        // this message.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Order update", shadowOf(notification).getContentTitle());
        assertEquals("Your maher is on the way", shadowOf(notification).getContentText());
        // getSavedIntent returns the Intent the PendingIntent was built from, so its component and
        // extras can be checked without firing it.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(OrderDetailActivity.class.getName(), opens.getComponent().getClassName());
        // The 42 arrives as a JSON number inside a string data value; getLongExtra falls back to
        // the default 0 for a missing or differently typed extra, so either case fails the
        // comparison rather than throwing.
        assertEquals(42L, opens.getLongExtra("jobId", 0));
    }
}
