/*
 * Holds a registration reply, including an ApiErrorResponseModel error.
 */
package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep

import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel

import java.io.Serializable

/**
 * error has no default, so every constructor call must pass it, even as null.
 */
@Keep
data class RegisterResponseModel(
    var message: String? = null,
    var status: Boolean? = null,
    var data: String? = null,
    var error: ApiErrorResponseModel?
) : Serializable
