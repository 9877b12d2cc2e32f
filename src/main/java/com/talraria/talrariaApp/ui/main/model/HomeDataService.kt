/*
 * Holds one service's category, rate details, warranty, images and label texts, plus a mutable
 * quantity and selection flag; every property has a default, so an empty instance can be built.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeDataService(
    var display_order: Int? = null,
    var rate: String? = null,
    var category: String? = null,
    var category_id: Long? = null,
    var category_images: HomeDataImages? = null,
    var service: String? = null,
    var service_id: Long? = null,
    var service_label: String = "",
    var status_id: Long? = null,
    var warranty_days: Int? = null,
    var max_material_cost_percentage: Int? = null,
    var rate_breakdown: List<HomeDataRateBreakdown>? = null,
    var rate_type: String? = null,
    var rate_string: String? = null,
    var quantity: Int = 0,
    var selected: Boolean? = null,
    var service_image: String? = null,
    var description: String? = null,
    var unitsLabelText: String? = null,
    var addLabelText: String? = null,
    ) : Serializable
