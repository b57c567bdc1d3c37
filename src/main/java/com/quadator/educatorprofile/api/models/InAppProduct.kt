/*
 * Holds a price and a product id read from the JSON keys price and product_id.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InAppProduct(
	@Json(name = "price") val price: Int? = null,
	@Json(name = "product_id") val productId: String? = null
)
