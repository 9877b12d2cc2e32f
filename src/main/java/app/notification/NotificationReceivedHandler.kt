/*
 * Inspects a OneSignal notification that arrives while the app is in the foreground, then lets it
 * display unchanged. The nested "data" object gives job_id, kept as a string, and an optional
 * total_vendors_responded. The top-level payload gives "category" and an optional "customkey",
 * which is logged. The top activity of the front task is then looked up by class name, and for the
 * order detail screen the job id and responder count are logged. Any exception inside the block is
 * logged before the event is completed.
 */
package app.notification

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import logging.AppLog
import com.talraria.talrariaApp.ui.my_order.view.OrderDetailActivity
import com.talraria.talrariaApp.ui.push_notification.model.NotificationDataModel
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import org.json.JSONObject

class NotificationReceivedHandler(private var context: Context) : OneSignal.OSNotificationWillShowInForegroundHandler {

    private val LOG_PREFIX = "NOTIFICATION=>"
    override fun notificationWillShowInForeground(notificationReceivedEvent: OSNotificationReceivedEvent) {
        val data = notificationReceivedEvent.notification.additionalData
        val customKey: String?

        try {
            // A missing "data" key makes get throw, and a non-object value fails the cast; both go
            // to the outer catch.
            val dataObject = data.get("data") as JSONObject;
            AppLog.logger.debug(dataObject.toString());
            val notificationDataModel = NotificationDataModel()
            try {
                when (dataObject.get("job_id")) {
                    is String -> {
                        notificationDataModel.job_id =
                            dataObject.getString("job_id")
                    }

                    else -> {
                        notificationDataModel.job_id =
                            dataObject.getInt("job_id").toString()
                    }
                }
            }catch (e: Exception) {
                e.printStackTrace()
                // The fallback getInt throws again for a missing or non-numeric job_id, which
                // escapes to the outer catch.
                notificationDataModel.job_id =
                    dataObject.getInt("job_id").toString()
            }
            notificationDataModel.category =
                data.getString("category")
            if (dataObject.has("total_vendors_responded")) {
                notificationDataModel.total_vendors_responded =
                    (dataObject.getInt("total_vendors_responded"))
            }
            AppLog.logger.debug(data.toString())
            // With a null fallback, optString yields null when "customkey" is absent, so nothing
            // is logged.
            customKey = data.optString("customkey", null)
            if (customKey != null) {
                AppLog.logger.info(LOG_PREFIX + customKey)
            }
            val activityManager =
                context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Asks for at most one task; index 0 throws on an empty list, and that is caught
            // below.
            val runningTaskInfo = activityManager.getRunningTasks(1)
            val componentInfo = runningTaskInfo[0].topActivity as ComponentName
            // The running activity's fully qualified class name is compared as a plain string.
            if (componentInfo.getClassName() == "com.talraria.talrariaApp.activities.OrderActivity") {

            } else if (componentInfo.getClassName() == "com.talraria.talrariaApp.activities.OrderDetailActivity") {
                OrderDetailActivity()
                AppLog.logger.debug(
                    LOG_PREFIX + notificationDataModel.job_id!! + notificationDataModel.total_vendors_responded!!
                )
            } else if (componentInfo.getClassName() == "com.talraria.talrariaApp.activities.CounterActivity") {
            }
        }
         catch (e: java.lang.Exception) {
            e.printStackTrace()
            AppLog.logger.error("Notification_Crash:" + e.message)
        }
        // Sits outside the try, so the notification is still handed back after a caught exception.
        notificationReceivedEvent.complete(notificationReceivedEvent.notification)

    }

}
