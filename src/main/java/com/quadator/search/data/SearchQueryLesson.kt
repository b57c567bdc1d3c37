/*
 * Describes a lesson in search results; each of its six properties is nullable and tied by @Json
 * to its JSON key, and generateAdapter asks Moshi to generate its adapter.
 */
package com.quadator.search.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchQueryLesson(
    @Json(name = "author")
    val author: SearchQueryAuthor?,
    @Json(name = "finished_at")
    val finishedAt: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "programme")
    val programme: SearchQueryProgramme?,
    @Json(name = "started_at")
    val startedAt: String?,
    @Json(name = "uid")
    val uid: String?
)
