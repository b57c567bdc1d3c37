/*
 * Holds nullable topic, language and educator lists; topicList and educatorList map to the JSON
 * keys topic and educator.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedFilters(
    @Json(name = "topic")
    val topicList: List<Topic>?,
    val language: List<Language>?,
    @Json(name = "educator")
    val educatorList: List<Educator>?
)
