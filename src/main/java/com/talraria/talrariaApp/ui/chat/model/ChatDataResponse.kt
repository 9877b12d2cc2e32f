/*
 * Wraps a status flag, a message and a ChatData payload, each null until set.
 */
package com.talraria.talrariaApp.ui.chat.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChatDataResponse(
    var status: Boolean? = null,
    var message: String? = null,
    var data: ChatData? = null
): Serializable {
}
