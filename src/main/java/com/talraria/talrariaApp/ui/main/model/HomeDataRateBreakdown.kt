/*
 * Serializable holder that pairs numeric discount, rate and units with matching string fields;
 * every property is nullable and starts as null.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeDataRateBreakdown(
        var discount: Int?=null,
        var discount_string: String?=null,
        var rate: Double?=null,
        var rate_string: String?=null,
        var units: Int?=null,
        var unit_string: String?=null
) : Serializable
