/*
 * Wraps a list of ComplimentData with a message and status flag; all three default to null.
 */
package com.talraria.talrariaApp.ui.rating.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RateComplimentsResponse(
    var data: List<ComplimentData>? = null,

    var message: String? = null,

    var status: Boolean? = null
) : Serializable
