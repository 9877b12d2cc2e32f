/*
 * Holds one chat message; data, time and from_name default to empty strings and read to false,
 * while the other fields default to null.
 */
package com.talraria.talrariaApp.ui.chat.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChatHistory(
    var topic: String? = null,
    var from: String? = null,
    var customer_id: Long? = null,
    var data_type: String? = null,
    var data: String? = "",
    var time: String? = "",
    var read: Boolean? = false,
    var msg_id: String? = null,
    var from_name: String? = "",
): Serializable {

}
