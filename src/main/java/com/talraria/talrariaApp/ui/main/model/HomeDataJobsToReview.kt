/*
 * Describes one job awaiting review: its category, images and service names, plus the confirmed
 * technician's id, name, image, rating and favourite flag.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from renaming these properties, and Serializable allows Java
 * serialization of instances.
 */
@Keep
data class HomeDataJobsToReview(
    var category_id: Long? = null,
    var category_name: String? = null,
    var job_images: List<String>? = null,
    var job_id: Long? = null,
    var service_names: List<String>? = null,
    var confirmed_technician_id: Long? = null,
    var confirmed_technician_name: String? = null,
    var confirmed_technician_image: String? = null,
    var confirmed_technician_rating: Int? = null,
    var is_favourite: Boolean? = null
) : Serializable
