/*
 * Reply to a vendor confirmation: a nullable status flag and message.
 */
package com.talraria.talrariaApp.ui.choose_maher.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ConfirmVendorResponseModel(
    var status: Boolean? = null,
    var message: String? = null,
): Serializable
