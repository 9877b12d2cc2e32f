/*
 * Carries the available-coupon reply: a message, a status flag, a list of CouponModel and an
 * error.
 */
package com.talraria.talrariaApp.ui.select_service.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

/**
 * Only error has no default, so it must be passed, even as null; a null data is not the same as an
 * empty list.
 */
@Keep
data class GetAvailableCouponResponseModel(
   var message: String? = null,
   var status: Boolean? = null,
   var data: List<CouponModel>? = null,
   var error: ApiErrorResponseModel?,
): Serializable
