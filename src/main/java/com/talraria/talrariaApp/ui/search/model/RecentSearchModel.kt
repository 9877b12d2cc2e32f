/*
 * Holds recent search strings in a mutable, nullable list that is null by default.
 */
package com.talraria.talrariaApp.ui.search.model

import androidx.annotation.Keep

@Keep
@Suppress(names = ["kotlin:S107"])
data class RecentSearchModel(
    var recentSearchList: MutableList<String>? = null
)
