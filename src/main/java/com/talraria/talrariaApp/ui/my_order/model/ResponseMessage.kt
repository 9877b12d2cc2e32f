/*
 * Holds three nullable message strings named ar, en and ur, each defaulting to null.
 */
package com.talraria.talrariaApp.ui.my_order.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ResponseMessage(
        var ar: String? = null,
        var en: String? = null,
        var ur: String? = null) : Serializable
