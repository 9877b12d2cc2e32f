/*
 * Holds a per-platform config record whose translations stay a raw Gson JsonObject instead of
 * typed fields.
 */
package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep

import com.google.gson.JsonObject

import java.io.Serializable

@Keep
data class ConfigFile(
    var id: String? = null,
    var platform: String? = null,
    var translations: JsonObject? = null,
    var updated_on: String? = null
) : Serializable
