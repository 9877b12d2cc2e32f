/*
 * Wraps a list of ValtaVioData with a status flag, a message and an optional error.
 */
package com.talraria.talrariaApp.ui.fav_maher.model

import androidx.annotation.Keep

import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel

import java.io.Serializable

@Keep
data class ValtaVioResponse(
    var data: List<ValtaVioData>? = null,
    var message: String? = null,
    var status: Boolean? = null,
    var error: ApiErrorResponseModel? = null,
    var createOrSelectLabel: String = ""
) : Serializable
