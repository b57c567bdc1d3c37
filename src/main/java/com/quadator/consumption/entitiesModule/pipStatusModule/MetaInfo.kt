/*
 * Wraps one nullable clash_details object read from JSON.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaInfo(
  @Json(name="clash_details") var clashDetails: ClashDetails?
)
