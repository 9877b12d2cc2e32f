/*
 * Holds the wallet deduction reply: deduction data, message, success flag and API error, each
 * nullable and defaulting to null.
 */
package com.talraria.talrariaApp.ui.invoice.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

@Keep
data class WalletDeductionResponseModel(
    var data: WalletDeductionData? = null,
    var message: String? = null,
    var status: Boolean? = null,
    var error: ApiErrorResponseModel?=null ) : Serializable
