/*
 * Coupon details carried as the data of CheckCouponResponseModel, each a nullable String.
 */
package com.talraria.talrariaApp.ui.select_service.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CheckCouponModel(
    var coupon_id: String? = null,
    var coupon_code: String? = null,
    var coupon_value: String? = null,
    var coupon_base: String? = null,
    var coupon_type: String? = null,
    var coupon_image: String? = null,
    var sub_description: String? = null

): Serializable
