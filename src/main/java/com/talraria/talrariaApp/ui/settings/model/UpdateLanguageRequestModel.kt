/*
 * Request body carrying one optional language id, which stays null unless set.
 */
package com.talraria.talrariaApp.ui.settings.model

import androidx.annotation.Keep

@Keep
data class UpdateLanguageRequestModel(
    var app_language_id: Long? = null
)
