package push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.view.MainActivity;
import com.talraria.talrariaApp.ui.my_order.view.OrderDetailActivity;
import com.talraria.talrariaApp.ui.push_notification.model.NotificationDataModel;

import org.json.JSONObject;

import java.util.Map;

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

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notifications), NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true);
        int id = (int) System.currentTimeMillis();
        Intent intent = null;
        try {
            intent = openIntent(context, parse(data));
        } catch (Exception e) {
            AppLog.logger.error("Notification_Crash:" + e.getMessage());
        }
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            builder.setContentIntent(PendingIntent.getActivity(context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(id, builder.build());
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
