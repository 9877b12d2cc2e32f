/*
 * Wraps a country list with a message, a status flag and an error object.
 */
package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep

import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel

import java.io.Serializable

/**
 * Only error has no default, so every construction must pass it, even as null.
 */
@Keep
data class CountryResponseModel(
    var data: List<CountryResponseData>? = null,
    var message: String? = null,
    var status: Boolean? = null,
    var error: ApiErrorResponseModel?
) : Serializable
