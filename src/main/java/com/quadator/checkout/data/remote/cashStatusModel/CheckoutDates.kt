/*
 * Holds a start and an end value, both kept as nullable raw strings from starts_at and ends_at.
 */
package com.quadator.checkout.data.remote.cashStatusModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutDates(
    @Json(name = "starts_at")
    val startsAt: String?,
    @Json(name = "ends_at")
    val endsAt: String?
)
