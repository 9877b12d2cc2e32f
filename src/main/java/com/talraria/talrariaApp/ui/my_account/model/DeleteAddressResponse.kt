/*
 * Response wrapper for address deletion, holding a status flag, a message, the DeleteAddress
 * payload and an optional error model.
 */
package com.talraria.talrariaApp.ui.my_account.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

/**
 * All four fields default to null, so any may be absent.
 */
@Keep
data class DeleteAddressResponse(
    var data: DeleteAddress? = null,
    var message: String? = null,
    var status: Boolean? = null,
    var error : ApiErrorResponseModel? = null
) : Serializable
