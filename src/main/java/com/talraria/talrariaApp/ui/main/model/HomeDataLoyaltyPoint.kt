/*
 * Serializable holder for a category, record id, title and message, each optional and null by
 * default.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeDataLoyaltyPoint(
    var category: String?=null,
    var record_id: Long?=null,
    var title: String?=null,
    var message: String?=null
) : Serializable
