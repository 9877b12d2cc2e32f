/*
 * Holds a customer's profile as a mutable, serializable record of identity, contact, location,
 * verification flags, wallet balance, addresses and saved cards. Every property is a nullable var
 * defaulting to null, so an instance can be built empty and filled field by field, and any value
 * never set stays null.
 */
package com.talraria.talrariaApp.ui.location.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.wallet.model.SavedCard
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming the class and its members, so the snake_case
 * names stay as written for reflection. Java serialization succeeds only if the address and card
 * lists and their elements are serializable too. Because equals and hashCode use every property,
 * changing a var alters the hash of an instance already stored in a hash-based collection.
 */
@Keep
data class ProfileModel(
    var customer_name: String? = null,
    var customer_image: String? = null,
    var country_code: Int? = null,
    var phone_number: Long? = null,
    var email: String? = null,
    var username: String? = null,
    var id: String? = null,
    var customer_id: Int? = null,
    var customer_code: String? = null,
    var user_source: String? = null,
    var app_language_id: Int? = null,
    var app_language: String? = null,
    var registration_by: String? = null,
    var rating: Int? = null,
    var is_logged_in: Boolean? = null,
    var last_seen: String? = null,
    var address: List<AddressModel>? = null,

    var class_id: Int? = null,
    var country_id: Int? = null,
    var country: String? = null,
    var city_id: Int? = null,
    var city: String? = null,
    var email_notification_enabled: Boolean? = null,
    var phone_notification_enabled: Boolean? = null,
    var phone_number_verified: Boolean? = null,
    var email_verified: Boolean? = null,
    var wallet_balance: Double? = null,
    var app_version: String? = null,
    var last_ip: String? = null,
    var status_id: Int? = null,
    var status: String? = null,
    var created_on: String? = null,
    var created_by: Int? = null,
    var updated_on: String? = null,
    var updated_by: String? = null,
    var favourite_technicians: List<Double>? = null,
    var twillio_msg_id: String? = null,
    var last_accessed_device: String? = null,
    var account_accessed_devices: String? = null,
    var social_login_token : String? = null,
    var social_login_type : String? = null,
    var savedCards : List<SavedCard>? = null,


    ) : Serializable
