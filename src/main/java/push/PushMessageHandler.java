package push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.talraria.talrariaApp.ui.main.view.MainActivity;
import com.talraria.talrariaApp.ui.my_order.view.OrderDetailActivity;
import com.talraria.talrariaApp.ui.push_notification.model.NotificationDataModel;

import org.json.JSONObject;

import java.util.Map;

import app.notification.NotificationHelper;

import logging.AppLog;

/**
 * Shows a Firebase push message as a notification. The message's data carries the same fields as
 * the OneSignal payload: a top-level "category" and a "data" JSON object with job_id; a tap opens
 * the screen NotificationOpenedHandler opens for that category.
 */
public final class PushMessageHandler {
    private static final String CHANNEL_ID = "talraria_notifications";
    private static final String CHAT_ACTIVITY = "com.talraria.talrariaApp.ui.chat.view.ChatActivity";

    private PushMessageHandler() {
    }

    public static void handle(Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String title = notification != null ? notification.getTitle() : data.get("title");
        String body = notification != null ? notification.getBody() : data.get("body");

        Intent intent = null;
        try {
            intent = openIntent(context, parse(data));
        } catch (Exception e) {
            AppLog.logger.error("Notification_Crash:" + e.getMessage());
        }
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        NotificationHelper.INSTANCE.showNotification(context, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH, title, body, intent);
    }

    private static NotificationDataModel parse(Map<String, String> data) throws Exception {
        NotificationDataModel model = new NotificationDataModel();
        model.setCategory(data.get("category"));
        if (data.get("data") != null) {
            // job_id may be a JSON string or a number; it is kept as a string.
            model.setJob_id(new JSONObject(data.get("data")).get("job_id").toString());
        }
        return model;
    }

    /** The screen NotificationOpenedHandler opens for the category; null for "Wallet", which opens none. */
    private static Intent openIntent(Context context, NotificationDataModel model) {
        String category = model.getCategory();
        if ("Job Status".equals(category) || "No Mahers".equals(category)) {
            return new Intent(context, OrderDetailActivity.class).putExtra("jobId", Long.parseLong(model.getJob_id()));
        } else if ("Chat Message".equals(category)) {
            return new Intent().setClassName(context, CHAT_ACTIVITY).putExtra("jobId", Long.parseLong(model.getJob_id()));
        } else if ("Wallet".equals(category)) {
            return null;
        }
        return new Intent(context, MainActivity.class);
    }
}
