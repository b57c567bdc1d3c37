/*
 * Holds an integer price and a product id read from JSON; both are nullable and default to null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InAppProduct(
	@Json(name = "price")
	val price: Int? = null,

	@Json(name = "product_id")
	val productId: String? = null
)
