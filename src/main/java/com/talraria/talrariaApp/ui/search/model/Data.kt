/*
 * Serializable holder for search results grouped by kind: categories, services, favourite
 * technicians, jobs and offers. Each list is nullable and null by default, so an absent group
 * stays null rather than empty.
 */
package com.talraria.talrariaApp.ui.search.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData
import com.talraria.talrariaApp.ui.main.model.HomeDataService
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer
import com.talraria.talrariaApp.ui.my_order.model.OrderData
import java.io.Serializable

@Keep
@Suppress(names = ["kotlin:S107"])
data class Data(
    var categories: List<SearchCategoriesModel>? = null,
    var services: List<HomeDataService>? = null,
    var favouriteTechnicians: List<ValtaVioData>? = null,
    var jobs: List<OrderData>? = null,
    var offers: List<HomeDataSpecialOffer>? = null
) : Serializable
