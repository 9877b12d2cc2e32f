/*
 * Holds one company's details as mutable nullable properties, each defaulting to null so any
 * subset may be set; it nests address, contact, category and settings objects and is Serializable
 * for passing whole.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The categories, serviceAreas and service_areas properties are typed List<Any>, so their elements
 * carry no checked type.
 */
@Keep
data class HomeDataCompany(
    var address: HomeDataAddress? = null,
    var available_categories: List<HomeDataCategory>? = null,
    var categories: List<Any>? = null,
    var city_id: Long? = null,
    var company_id: Long? = null,
    var company_name: String? = null,
    var company_description: String? = null,
    var company_type: String? = null,
    var contact: HomeDataContact? = null,
    var id: String? = null,
    var company_image: String? = null,
    var is_active: Boolean? = null,
    var lat: Double? = null,
    var level: Int? = null,
    var lng: Double? = null,
    var parent_company_id: Long? = null,
    var parent_company_name: String? = null,
    var serviceAreas: List<Any>? = null,
    var service_areas: List<Any>? = null,
    var settings: HomeDataSettings? = null,
    var wallet_balance: Double? = null
) : Serializable
