/*
 * Gathers a job review of rating, review text, compliment strings, a list of crc ids and a
 * block_vendor flag; all fields start null.
 */
package com.talraria.talrariaApp.ui.rating.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ReviewJobRequest(
    var block_vendor: Boolean? = null,

    var crc_id: List<Long>? = null,

    var job_compliments: List<String>? = null,

    var job_id: Long? = null,

    var job_rating: Int? = null,

    var job_review: String? = null
) : Serializable
