/*
 * Reply with optional message and status; error has no default value, and languageCode defaults to
 * 2.
 */
package com.talraria.talrariaApp.ui.settings.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel

@Keep
data class UpdateLanguageResponseModel(
    var message: String? = null,
    var status: Boolean? = null,
    var error: ApiErrorResponseModel?,
    var languageCode: Long = 2
)
