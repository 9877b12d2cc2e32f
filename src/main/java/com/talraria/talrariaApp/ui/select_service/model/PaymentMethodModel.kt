/*
 * Serializable holder for one payment option: its type, image resource id, selection flag and
 * method string.
 */
package com.talraria.talrariaApp.ui.select_service.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PaymentMethodModel(
    var payment_type: String? = null,
    var payment_image: Int? = null,
    var is_selected: Boolean = false,
    var payment_method: String? = null
) : Serializable
