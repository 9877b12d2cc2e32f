/*
 * Carries a job-related push notification payload; every field defaults to null, so keys absent
 * from the payload stay null.
 */
package com.talraria.talrariaApp.ui.push_notification.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NotificationDataModel(
    var customer_id: String? = null,

    var category: String? = null,

    var category_name: String? = null,

    var status_id: String? = null,

    var job_id: String? = null,

    var total_vendors_responded: Int? = null
) : Serializable
