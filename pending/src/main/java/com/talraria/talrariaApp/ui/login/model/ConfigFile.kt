package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep

import com.google.gson.n_2

import java.io.Serializable

/**
 * All properties default to null, so Kotlin also generates a no-argument constructor.
 */
@Keep
data class ConfigFile(
    var id: String? = null,
    var platform: String? = null,
    var translations: n_2? = null,
    var updated_on: String? = null
) : Serializable
