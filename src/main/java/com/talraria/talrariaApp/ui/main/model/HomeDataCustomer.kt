/*
 * Holds a customer's profile, status, rating and balance figures as a serializable data class.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Email and phone accept any type; only wallet_balance is non-null, defaulting to 0.0.
 */
@Keep
data class HomeDataCustomer(
	var app_language_id: Int? = null,
	var customer_email: Any? = null,
	var customer_id: Long? = null,
	var customer_name: String? = null,
	var customer_phone_number: Any? = null,
	var customer_rating: Int? = null,
	var customer_status: String? = null,
	var customer_status_id: Long? = null,
	var favourite_technicians: Int? = null,
	var loyalty_points: Int? = null,
	var wallet_balance: Double = 0.0
) : Serializable
