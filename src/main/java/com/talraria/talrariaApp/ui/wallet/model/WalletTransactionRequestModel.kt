/*
 * Groups a transaction type with PaymentData and ExtraParams for a wallet transaction request;
 * every field defaults to null.
 */
package com.talraria.talrariaApp.ui.wallet.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WalletTransactionRequestModel(
    var transaction_type: String? = null,
    var payment_data: PaymentData? = null,
    var extra_params: ExtraParams? = null
):Serializable
