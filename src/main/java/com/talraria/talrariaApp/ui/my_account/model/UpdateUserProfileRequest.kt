/*
 * Holds an optional customer name and image string for a profile update request.
 */
package com.talraria.talrariaApp.ui.my_account.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UpdateUserProfileRequest(var customer_name : String? = null , var customer_image : String? = null) : Serializable
