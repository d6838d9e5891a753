/*
 * Holds a coordinate pair plus a customer id and email; every field defaults to zero or empty.
 */
package com.zenvelio.controller.utils.rest.dto

data class SaveCustomerLocationDto(
		var lat: Double = 0.0,
		var lng: Double = 0.0,
		var customer_id: String = "",
		var customer_email: String = "")
