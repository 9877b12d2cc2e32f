package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.talraria.talrariaApp.R;

/**
 * Posts a notification whose tap starts the given intent: a local one (such as a downloaded invoice)
 * on the app's local channel, or a push message on its own channel.
 */
public final class NotificationHelper {
    public static final NotificationHelper INSTANCE = new NotificationHelper();

    private static final String CHANNEL_ID = "talraria_local_notifications";

    private NotificationHelper() {
    }

    public final void showNotification(Context context, String title, String message, Intent intent) {
        showNotification(context, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT, title, message, intent);
    }

    /** Posts on the given channel (made with the importance if new); with no intent, a tap opens nothing. */
    public final void showNotification(Context context, String channelId, int importance, String title, String message, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.notifications), importance));
        }
        int id = (int) System.currentTimeMillis();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true);
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(id, builder.build());
    }
}
