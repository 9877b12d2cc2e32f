/*
 * Wraps a single job id in a Serializable data class; the id is null until it is set.
 */
package com.talraria.talrariaApp.ui.select_service.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NewJobData(
    var job_id:  Long? = null
) : Serializable
