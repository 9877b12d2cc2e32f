/*
 * Holds optional payment settings for a job; wallet-deduction and online-payment amounts are
 * separate nullable Doubles, all defaulting to null.
 */
package com.talraria.talrariaApp.ui.invoice.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class JobExtraParams(
    var payment_method: String? = null,
    var online_payment_type: String? = null,
    var payment_source: String? = null,
    var wallet_deduction_amount: Double? = null,
    var online_payment_amount: Double? = null,
    var job_id: Long? = null
) : Serializable
