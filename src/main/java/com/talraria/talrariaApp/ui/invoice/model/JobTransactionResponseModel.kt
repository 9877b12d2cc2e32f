/*
 * Wraps a transaction reply: message, status flag, payment details and an error object.
 */
package com.talraria.talrariaApp.ui.invoice.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import com.talraria.talrariaApp.ui.wallet.model.PaymentDetails
import java.io.Serializable

/**
 * Only error lacks a default, so every construction must pass it, even as null.
 */
@Keep
data class JobTransactionResponseModel(
    var message: String? = null,
    var status: Boolean? = null,
    var data: PaymentDetails? = null,
    var error: ApiErrorResponseModel?
) : Serializable
