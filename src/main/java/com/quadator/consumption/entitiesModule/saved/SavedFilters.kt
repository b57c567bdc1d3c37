/*
 * Carries optional lists of topics, languages and educators read from the JSON keys topic,
 * language and educator.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedFilters(
    @Json(name = "topic") val topicList: List<Topic>?,
    val language: List<Language>?,
    @Json(name = "educator") val educatorList: List<Educator>?
)
