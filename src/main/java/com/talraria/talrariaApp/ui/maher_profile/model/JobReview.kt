/*
 * Holds one job with the customer's rating, review, compliments and dates; all properties are
 * nullable with null defaults, so absent values stay null, and Serializable lets instances pass
 * between Android components.
 */
package com.talraria.talrariaApp.ui.maher_profile.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keeps property names intact under code shrinking, as they double as the serialized keys.
 */
@Keep
data class JobReview(
    var customer_name: String? = null,
    var category_id: Long? = null,
    var category_name: String? = null,
    var service_ids: List<Int>? = null,
    var job_id: Long? = null,
    var job_type: String? = null,
    var created_on: String? = null,
    var customer_job_rating: Int? = null,
    var customer_job_review: String? = null,
    var customer_job_compliments: List<String>? = null,
    var customer_reviewed: Boolean? = null,
    var customer_review_date: String? = null,
    var completed_on: String? = null,
    var date: String? = null,
    var service_names: List<String>? = null,
) : Serializable
