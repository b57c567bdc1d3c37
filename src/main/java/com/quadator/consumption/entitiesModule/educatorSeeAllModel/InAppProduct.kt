/*
 * Holds a nullable integer price and a product identifier taken from the JSON key product_id.
 */
package com.quadator.consumption.entitiesModule.educatorSeeAllModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InAppProduct(
    val price: Int?,
    @Json(name = "product_id")
    val productId: String?
)
