/*
 * Holds the optional JSON "variation" value, which is null when the field is absent.
 */
package com.quadator.consumption.entitiesModule.experimentVariation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExperimentVariation(
    @Json(name = "variation")
    var variation: String? = null
)
