/*
 * Pairs an optional category id and city id for an available-coupon request.
 */
package com.talraria.talrariaApp.ui.select_service.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GetAvailableCouponRequestModel(
    var category_id: Int? = null,
    var city_id: Int? = null,
): Serializable
