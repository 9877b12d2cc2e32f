/*
 * Carries four optional string values for a payment, each null by default; @Keep and Serializable
 * keep its field names and let it be passed whole.
 */
package com.talraria.talrariaApp.ui.wallet.model

import androidx.annotation.Keep

@Keep
data class PaymentData(
    var device_id: String? = null,
    var language: String? = null,
    var payment_source: String? = null,
    var amount: String? = null,

):java.io.Serializable
