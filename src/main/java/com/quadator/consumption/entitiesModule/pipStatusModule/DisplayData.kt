/*
 * Holds display fields read from display_duration, unit_price and percent_less, each defaulting to
 * null when its key is absent.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayData(
  @Json(name="display_duration") var displayDuration: String? = null,
  @Json(name="unit_price") var unitPrice: UnitPrice? = null,
  @Json(name="percent_less") var percentLess: Any? = null
)
