/*
 * Wraps a single nullable Carrier and has no other fields.
 */
package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class Lookup(
    var carrier: Carrier? = null
) : Serializable
