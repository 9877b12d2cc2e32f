/*
 * Wraps a wallet transaction reply whose data is a PaymentDetails payload, alongside a message, a
 * status flag and an error.
 */
package com.talraria.talrariaApp.ui.wallet.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

/**
 * As in RemoveCardResponseModel, error has no default value and must be given explicitly.
 */
@Keep
data class WalletTransactionResponseModel(
    var message: String? = null,
    var status: Boolean? = null,
    var data: PaymentDetails? = null,
    var error: ApiErrorResponseModel?
):Serializable
