/*
 * Mutable, all-null-by-default holder pairing a job ID with a payment-method string.
 */
package com.talraria.talrariaApp.ui.invoice.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChangePaymentMethodRequestModel(
    var job_id: Long? = null,
    var payment_method: String? = null
) : Serializable
