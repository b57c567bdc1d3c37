/*
 * Moshi model whose only field, the required JSON key "data", holds an ExperimentTimeStamp.
 */
package com.quadator.unacademyhome.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExperimentData(
    @Json(name = "data")
    val data: ExperimentTimeStamp
)
