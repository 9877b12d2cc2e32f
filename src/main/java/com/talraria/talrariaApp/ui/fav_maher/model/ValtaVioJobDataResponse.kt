/*
 * Holds one ValtaVioJobData payload with a status flag, a message and an ApiErrorResponseModel;
 * every field is nullable and defaults to null.
 */
package com.talraria.talrariaApp.ui.fav_maher.model

import androidx.annotation.Keep

import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel

import java.io.Serializable

@Keep
data class ValtaVioJobDataResponse(
    var data: ValtaVioJobData? = null,
    var message: String? = null,
    var status: Boolean? = null,
    var error: ApiErrorResponseModel? = null
) : Serializable
