/*
 * Reply with optional message and status; error has no default, so every construction must pass
 * it, even as null.
 */
package com.talraria.talrariaApp.ui.wallet.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

@Keep
data class AddPaymentDetailResponseModel(
    var message: String? = null,
    var status: Boolean? = null,
    var error: ApiErrorResponseModel?,
) : Serializable
