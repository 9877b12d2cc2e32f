/*
 * Coupon entry with code, image, two descriptions and apply label text, each a nullable String.
 */
package com.talraria.talrariaApp.ui.select_service.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CouponModel(
    var coupon: String? = null,
    var coupon_image: String? = null,
    var description: String? = null,
    var sub_description: String? = null,
    var applyLabelText: String? = null
): Serializable
