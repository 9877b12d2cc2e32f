/*
 * Holds payment session values, each nullable and defaulting to null, so an instance can be built
 * empty and filled in later; transaction_id is the only Int.
 */
package com.talraria.talrariaApp.ui.wallet.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PaymentDetails(
    var device_id: String? = null,
    var language: String? = null,
    var access_code: String? = null,
    var merchant_identifier: String? = null,
    var sdk_token: String? = null,
    var signature: String? = null,
    var merchant_reference: String? = null,
    var transaction_id: Int? = null
):Serializable
