/*
 * Coupon check reply: message, status flag and CheckCouponModel data.
 */
package com.talraria.talrariaApp.ui.select_service.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

@Keep
data class CheckCouponResponseModel(
    var message: String? = null,
    var status: Boolean? = null,
    var data: CheckCouponModel? = null,
    var error: ApiErrorResponseModel?
):Serializable
