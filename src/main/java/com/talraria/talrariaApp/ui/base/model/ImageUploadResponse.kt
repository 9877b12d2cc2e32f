/*
 * Image upload reply: uploaded files sit at result.files.file, and error holds any failure
 * details.
 */
package com.talraria.talrariaApp.ui.base.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ImageUploadResponse(
    var result: Result? = null,
    var message: String? = null,
    var status: Boolean? = null,
    var error: ApiErrorResponseModel? = null
) : Serializable
