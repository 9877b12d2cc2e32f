/*
 * Bundles a transaction-type string with nested payment data and extra job parameters, all
 * nullable.
 */
package com.talraria.talrariaApp.ui.invoice.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class JobTransactionRequestModel(
    var transaction_type: String? = null,
    var payment_data: JobPaymentData? = null,
    var extra_params: JobExtraParams? = null
) : Serializable
