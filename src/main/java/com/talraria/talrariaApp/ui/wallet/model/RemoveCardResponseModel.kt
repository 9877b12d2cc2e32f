/*
 * Wraps a card removal reply made of a message, a status flag, a CardDetail payload and an error
 * model.
 */
package com.talraria.talrariaApp.ui.wallet.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

/**
 * error has no default value, so every constructor call must pass it, even as null.
 */
@Keep
data class RemoveCardResponseModel(
    var message: String? = null,
    var status: Boolean? = null,
    var data: CardDetail? = null,
    var error: ApiErrorResponseModel?
):Serializable
