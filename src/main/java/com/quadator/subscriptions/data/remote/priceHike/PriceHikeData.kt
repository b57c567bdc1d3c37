/*
 * Holds one price hike notice decoded by Moshi, mapping the snake_case JSON keys to camelCase
 * properties, with every field nullable.
 */
package com.quadator.subscriptions.data.remote.priceHike

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceHikeData(
    val id: Int?,
    @Json(name = "price_hike_text") val priceHikeText: String?,
    @Json(name = "expiry_date") val expiryDate: String?,
    @Json(name = "is_active") val isActive: Boolean?,
    @Json(name = "active_goals") val activeGoals: String?,
    val icon: String?
)
