/*
 * Holds optional payment method and online payment type strings, both null by default.
 */
package com.talraria.talrariaApp.ui.wallet.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ExtraParams(
    var payment_method: String? = null,
    var online_payment_type: String? = null,
): Serializable
