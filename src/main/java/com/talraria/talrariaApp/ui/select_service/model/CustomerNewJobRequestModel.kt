/*
 * Pairs JobData with an optional Long favTechnicianId; both default to null.
 */
package com.talraria.talrariaApp.ui.select_service.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CustomerNewJobRequestModel(
    var job_data: JobData? = null,
    var favTechnicianId: Long? = null
) : Serializable
