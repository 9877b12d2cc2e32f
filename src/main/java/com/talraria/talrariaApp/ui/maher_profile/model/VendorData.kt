/*
 * Gathers a technician's profile for display: categories, languages, rating, class, experience,
 * favourite flag, and nested JobReview and ComplimentData lists; like JobReview it is nullable
 * throughout and Serializable, so the nested list elements must stay Serializable too.
 */
package com.talraria.talrariaApp.ui.maher_profile.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talraria.talrariaApp.ui.rating.model.ComplimentData
import java.io.Serializable

@Keep
data class VendorData(
    var category_ids: List<Int>? = null,
    var categories: List<String>? = null,
    var languages: List<String>? = null,
    var rating: Int? = null,
    @Expose
    @SerializedName("class")
    var vendorClass: String? = null,
    var class_label: String? = null,
    var experience: String? = null,
    var jobs: List<JobReview>? = null,
    var technician_id: Long? = null,
    var technician_name: String? = null,
    var profile_image: String? = null,
    var completed_jobs: Int? = null,
    var customer_job_compliments: List<ComplimentData>? = null,
    var is_favourite: Boolean? = null,
) : Serializable
