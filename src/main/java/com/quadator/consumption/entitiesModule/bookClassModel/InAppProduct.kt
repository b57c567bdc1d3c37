/*
 * Holds an optional price and product id, read from the keys price and product_id.
 */
package com.quadator.consumption.entitiesModule.bookClassModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InAppProduct(
    @Json(name = "price") val price: Int?,
    @Json(name = "product_id") val productId: String?
)
