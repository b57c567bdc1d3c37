/*
 * Pairs a product identifier with an integer price, both nullable, read from the JSON keys price
 * and product_id.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InAppProduct(
    @Json(name = "price")
    val price: Int?,
    @Json(name = "product_id")
    val productId: String?
)
