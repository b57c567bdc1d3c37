package com.quadator.unacademyhome.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The field is a non-null Long, so the JSON must always carry a number for it.
 */
@JsonClass(generateAdapter = true)
data class ExperimentTimeStamp(
    @Json(name = "experiment_initialised_at")
    val experimentInitialisedAt: Long
)
