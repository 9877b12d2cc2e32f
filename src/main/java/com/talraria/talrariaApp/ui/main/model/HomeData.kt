/*
 * Gathers customer, settings, company, category, offer, time-slot and job data into one mutable
 * record. Every property is nullable and defaults to null, so any subset may be filled.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeData(
    var blocked_time_slots: List<HomeDataBlockedTimeSlot>? = null,
    var available_categories: List<HomeDataCategory>? = null,
    var city_settings: HomeDataCitySettings? = null,
    var companies: List<HomeDataCompany>? = null,
    var country_settings: HomeDataCountrySettings? = null,
    var coupons: List<Any>? = null,
    var customer: HomeDataCustomer? = null,
    var default_time_slots: List<HomeDataDefaultTimeSlot>? = null,
    var favourite_address: HomeDataFavouriteAddress? = null,
    var jobs_to_confirm: HomeDataJobsToConfirm? = null,
    var jobs_to_review: HomeDataJobsToReview? = null,
    var order_summary_image: String? = null,
    var service_area: HomeDataServiceArea? = null,
    var special_offers: List<HomeDataSpecialOffer>? = null,
    var unread_loyalty_points: List<HomeDataLoyaltyPoint>? = null,
    var vendor_classes: List<VendorClass>? = null,
    var customer_care_number: String? = null,
    var shareTextLabel: String? = null
) : Serializable
