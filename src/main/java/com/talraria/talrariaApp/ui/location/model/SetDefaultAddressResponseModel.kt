/*
 * Holds the reply to a set-default-address call; message, status and data default to null, but
 * error must always be passed.
 */
package com.talraria.talrariaApp.ui.location.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

@Keep
data class SetDefaultAddressResponseModel(
    var message: String? = null,
    var status: Boolean? = null,
    var data: DefaultData? = null,
    var error: ApiErrorResponseModel?
): Serializable
