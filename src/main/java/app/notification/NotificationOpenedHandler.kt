/*
 * Handles a tap on a OneSignal push notification by turning its payload into navigation. The
 * "category" string and a nested "data" object's "job_id" are read into a NotificationDataModel.
 * Shown notifications are then cleared and a screen is opened by category: order detail or chat
 * get the job id as a Long extra after a one-second delay, "Wallet" only logs, and anything else
 * opens MainActivity at once. An exception while parsing or launching is printed and ends the
 * method. Otherwise, the tapped action button's id is logged.
 */
package app.notification

import android.content.Context
import android.content.Intent
import android.os.Handler
import logging.AppLog
import com.talraria.talrariaApp.ui.chat.view.ChatActivity
import com.talraria.talrariaApp.ui.main.view.MainActivity
import com.talraria.talrariaApp.ui.my_order.view.OrderDetailActivity
import com.talraria.talrariaApp.ui.push_notification.model.NotificationDataModel
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import org.json.JSONObject

/**
 * The context passed in builds and starts every Intent, including those posted for later.
 */
class NotificationOpenedHandler(private var context: Context) : OneSignal.OSNotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenedResult) {

        val actionType = result.action.type
        var data: JSONObject? = null
        val notificationDataModel: NotificationDataModel
        var additionalData = result.notification.additionalData
        var category: String? = null
        // With no additionalData, no screen is opened and only the action check at the end runs.
        if(additionalData!=null) {
            try {
                AppLog.logger.debug("Notification_Data:$additionalData")
                if(additionalData.has("data")) {
                    data = additionalData.getJSONObject("data")
                    AppLog.logger.debug("Notification_Data_JOB:$data")
                }
                notificationDataModel = NotificationDataModel()
                // getString throws when "category" is missing, which lands in the catch below and
                // returns, so such a notification opens nothing.
                notificationDataModel.category = additionalData.getString("category")
                // An empty category becomes null, so it reaches the final else and opens
                // MainActivity.
                category = if (notificationDataModel.category.isNullOrEmpty()) null else notificationDataModel.category!!

            } catch (ex: Exception) {
                try {
                    ex.printStackTrace()
                }catch(e:Exception){
                    e.printStackTrace()
                }
                return
            }
            if (data != null) {
                try {
                    // job_id may arrive as a JSON string or a number, and both are kept as a
                    // decimal string, so 42 and "42" each give "42".
                    when (data.get("job_id")) {
                        is String -> {
                            notificationDataModel.job_id =
                                data.getString("job_id")
                        }
                        is Int -> {
                            notificationDataModel.job_id =
                                data.getInt("job_id").toString()
                        }
                        else -> {
                            notificationDataModel.job_id =
                                data.getInt("job_id").toString()
                        }
                    }
                }catch (e: Exception) {
                    // If "job_id" is missing, get throws and getInt here throws too, so the method
                    // returns before any screen is opened.
                    try {
                        e.printStackTrace()
                        notificationDataModel.job_id =
                            data.getInt("job_id").toString()
                    }catch(e:Exception){
                        e.printStackTrace()
                        return
                    }
                }
                }
            // When "data" was absent, job_id keeps its default from NotificationDataModel.
            try {
                OneSignal.clearOneSignalNotifications()
                if (category != null && category == "Job Status") {
                    AppLog.logger.info("%s%s", "NOTIFICATION=>", category)
                    val intent = Intent(context, OrderDetailActivity::class.java)
                    var jobId = notificationDataModel.job_id
                    // toLong throws NumberFormatException for a non-numeric id like "abc"; the
                    // catch at the end of this block returns.
                    intent.putExtra("jobId", jobId?.toLong());
                    // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a Context
                    // that is not an Activity; REORDER_TO_FRONT brings an existing instance
                    // forward.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    // Handler() binds to the calling thread's Looper, and the start runs 1000 ms
                    // later.
                    Handler().postDelayed({

                        context.startActivity(intent)
                    }, 1000L);
                } else if (category != null && category == "No Mahers") {
                    AppLog.logger.info("%s%s", "NOTIFICATION=>", category)
                    val intent = Intent(context, OrderDetailActivity::class.java)
                    var jobId = notificationDataModel.job_id
                    intent.putExtra("jobId", jobId?.toLong());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    Handler().postDelayed({
                        context.startActivity(intent)
                    }, 1000L)
                } else if (category != null && category == "Chat Message") {
                    AppLog.logger.info("%s%s", "NOTIFICATION=>", category)
                    val intent = Intent(context, ChatActivity::class.java)
                    var jobId = notificationDataModel.job_id
                    intent.putExtra("jobId", jobId?.toLong());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    Handler().postDelayed({
                        context.startActivity(intent)
                    }, 1000L)
                }else if(category != null && category == "Wallet"){
                    AppLog.logger.info("%s%s", "NOTIFICATION=>", category)
                }
                else{
                    // Covers a null category as well as any unmatched one, with no extras.
                    val intent = Intent(context, MainActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    context.startActivity(intent)
                }
            } catch (ex: java.lang.Exception) {
                try {
                    ex.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
        }
        // Runs after any routing that did not return early, and also when additionalData is null.
        try {
            if (actionType == OSNotificationAction.ActionType.ActionTaken) {

                AppLog.logger.info("NOTIFICATION=>" + result.action.actionId)
                if (result.action.actionId == "ActionOne") {

                } else if (result.action.actionId == "ActionTwo") {

                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }


}
