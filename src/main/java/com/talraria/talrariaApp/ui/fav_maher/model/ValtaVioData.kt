/*
 * Carries one vendor's listing data. Every field is nullable and starts as null, except
 * isMaherAvailable, which defaults to false. Serializable lets the whole object go through Java
 * serialization.
 */
package com.talraria.talrariaApp.ui.fav_maher.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class ValtaVioData(
    var categories: List<String>? = null,
    var category_ids: List<Long>? = null,
    var category_labels: List<String>? = null,
    var is_available: Boolean? = null,
    var is_logged_in: Boolean? = null,
    var profile_image: String? = null,
    var rating: Int? = null,
    var status_id: Long? = null,
    var vendor_id: Long? = null,
    var class_id: Long? = null,
    @field:SerializedName("class")
    var vendorClass: String?=null,
    var vendor_name: String? = null,
    var category_text:String? = null,
    var isMaherAvailable:Boolean=false
): Serializable
