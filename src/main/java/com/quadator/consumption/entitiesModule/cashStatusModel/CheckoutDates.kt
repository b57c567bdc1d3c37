/*
 * Holds two mutable nullable strings read from the JSON keys starts_at and ends_at.
 */
package com.quadator.consumption.entitiesModule.cashStatusModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutDates(
        @Json(name = "starts_at")
        var startsAt: String?,
        @Json(name = "ends_at")
        var endsAt: String?
)
