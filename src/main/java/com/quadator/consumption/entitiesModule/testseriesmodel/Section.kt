/*
 * Holds a section's list of topics, read from the JSON key "topics" and null when absent.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Section(
    @Json(name = "topics") val topic:List<SectionTopic>? = null
) {
}
