/*
 * Wraps the nullable count that a reopen-job response carries as its data.
 */
package com.talraria.talrariaApp.ui.my_order.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ReOpenJObData(
    var count: Int? = null
) : Serializable
