/*
 * Carries a single nullable email string for an email edit request.
 */
package com.talraria.talrariaApp.ui.my_account.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class EditEmailRequestModel(
    var email : String? = null) : Serializable
