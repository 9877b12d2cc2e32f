/*
 * Reply to an add-address call: message, status flag, a count payload and an API error, where
 * error has no default.
 */
package com.talraria.talrariaApp.ui.location.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

@Keep
data class AddAddressResponseModel(
    var message:String?=null,
    var status:Boolean?=null,
    var data:Data?=null,
    var error:ApiErrorResponseModel?
):Serializable{

}
