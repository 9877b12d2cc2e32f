/*
 * Carries the splash reply: update and config-download flags, a category, a message and an
 * optional ConfigFile. The error field needs an explicit argument.
 */
package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

@Keep
data class SplashResponseModel (
    var message: String? = null,
    var category: String? = null,
    var status: Boolean? = null,
    var mandatory_update: Boolean? = null,
    var config_file_download: Boolean? = null,
    var error: ApiErrorResponseModel?,
    var config_file: ConfigFile? = null
) : Serializable
