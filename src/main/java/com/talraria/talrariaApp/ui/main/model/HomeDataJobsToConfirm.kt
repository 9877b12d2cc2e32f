/*
 * Pairs a job id with its status id; both are nullable.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeDataJobsToConfirm(
    var status_id: Int? = null,
    var job_id: Long? = null
) : Serializable
