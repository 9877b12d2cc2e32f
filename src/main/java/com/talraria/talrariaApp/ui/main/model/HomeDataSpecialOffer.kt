/*
 * Describes a special-offer package: texts, file name, ids, type, flags and nested service areas
 * and services. Every field is nullable and defaults to null, so missing values stay null.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeDataSpecialOffer(
    var description: String? = null,
    var sub_description: String? = null,
    var file_name: String? = null,
    var onGoing:Boolean?= null,
    var package_id: Long? = null,
    var product_id: Int? = null,
    var package_label : String? = null,
    var package_name: String? = null,
    var package_type: String? = null,
    var package_type_id: Long? = null,
    var service_areas: List<HomeDataServiceArea>? = null,
    var services: List<HomeDataService>? = null,
    var sponsored: Boolean? = null
): Serializable
