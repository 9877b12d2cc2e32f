/*
 * Carries one service listed under a sub-category, with its category, price and list position, for
 * analytics.
 */
package com.talraria.talrariaApp.eventsAnalytics.eventDataModels

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only serviceItemPosition has no default, so callers must always pass it.
 */
@Keep
data class SubCategoryViewItemsModel(
    var categoryId: String? = null,
    var categoryName: String? = null,
    var serviceId: String? = null,
    var serviceName: String? = null,
    var servicePrice: String = "",
    var serviceItemPosition: Int
) : Serializable
