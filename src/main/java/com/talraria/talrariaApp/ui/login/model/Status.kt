/*
 * Wraps a RegistrationData payload with a message and a success flag, all nullable.
 */
package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Status(
    var data: RegistrationData? = null,
    var message: String? = null,
    var status: Boolean? = null
) : Serializable
