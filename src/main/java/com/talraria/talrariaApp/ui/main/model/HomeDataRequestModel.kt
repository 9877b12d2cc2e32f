/*
 * Bundles app version, device details, latitude and longitude, and app language into one
 * serializable object; any field left unset stays null.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeDataRequestModel(
    var current_app_version: String?=null,
    var current_device: HomeDataCurrentDeviceRequest?=null,
    var lat: Double?=null,
    var lng: Double?=null,
    var app_language: String?=null
) : Serializable
