/*
 * Job detail reply: a status flag, a message and an optional JobData payload, all nullable.
 */
package com.talraria.talrariaApp.ui.choose_maher.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
 data class JobDetailResponseModel(
    var status: Boolean? = null,
    var message: String? = null,
    var data: JobData? = null
)
    : Serializable
