/*
 * Wraps the list of JobImages returned by an upload, reached through Result.files.
 */
package com.talraria.talrariaApp.ui.base.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.my_order.model.JobImages
import java.io.Serializable

@Keep
data class Files(
    var file: List<JobImages>? = null
) : Serializable
