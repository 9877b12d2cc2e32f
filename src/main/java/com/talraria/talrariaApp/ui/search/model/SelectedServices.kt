/*
 * Serializable wrapper for a HomeDataService list, which stays null until assigned.
 */
package com.talraria.talrariaApp.ui.search.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.main.model.HomeDataService
import java.io.Serializable

@Keep
data class SelectedServices(
    var selectedServiceList: List<HomeDataService>? = null
) : Serializable
