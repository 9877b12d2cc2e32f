/*
 * Search reply: Data payload, message and status flag, each null until set.
 */
package com.talraria.talrariaApp.ui.search.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SearchResponse(
    var `data`: Data? = null,
    var message: String? = null,
    var status: Boolean? = null
) : Serializable
