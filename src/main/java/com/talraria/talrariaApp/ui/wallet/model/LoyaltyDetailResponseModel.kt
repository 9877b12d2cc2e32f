/*
 * Wraps a loyalty lookup result with a status flag, a message, the LoyaltyDetail payload and an
 * error model.
 */
package com.talraria.talrariaApp.ui.wallet.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

/**
 * Unlike the other properties, error has no default value, so it must be passed whenever this
 * class is constructed.
 */
@Keep
data class LoyaltyDetailResponseModel(
    var message: String? = null,
    var status: Boolean? = null,
    var data: LoyaltyDetail? = null,
    var error: ApiErrorResponseModel?
):Serializable
