/*
 * Carries the reply to a new job request: a message, a status flag, a NewJobData payload and an
 * error.
 */
package com.talraria.talrariaApp.ui.select_service.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

/**
 * Only error has no default, so every construction must pass it, even as null.
 */
@Keep
data class CustomerNewJobResponseModel(
    var message: String? = null,
    var status: Boolean? = null,
    var data: NewJobData? = null,
    var error: ApiErrorResponseModel?,
): Serializable
