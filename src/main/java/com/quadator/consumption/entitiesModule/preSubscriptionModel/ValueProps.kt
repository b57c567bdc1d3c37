/*
 * Holds an optional display string and two optional integers, mapped from the keys display_string,
 * type and value.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueProps(
        @Json(name = "display_string") val displayString: String?,
        @Json(name = "type") val type: Int?,
        @Json(name = "value") val value: Int?
)
