/*
 * Wraps a HomeData payload together with a message, a Boolean status and an ApiErrorResponseModel
 * error; each field is nullable and null unless set.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

@Keep
data class HomeDataResponseModel(
    var data: HomeData?=null,
    var message: String?=null,
    var status: Boolean?=null,
    var error: ApiErrorResponseModel?=null
) : Serializable
