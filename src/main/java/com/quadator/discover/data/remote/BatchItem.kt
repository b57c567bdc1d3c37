/*
 * Holds one batch record as read from JSON, with each property bound by @Json to a snake_case key;
 * some keys differ from the Kotlin name, such as "state" to batchState and "color" to
 * colorPrimary.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so an object missing any key still builds;
 * generateAdapter pairs the class with the generated BatchItemJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class BatchItem(
    @Json(name = "starts_at") val startsAt: String? = null,
    @Json(name = "state") val batchState: Int? = null,
    @Json(name = "color") val colorPrimary: String? = null,
    @Json(name = "cover_photo") val coverPhoto: String? = null,
    @Json(name = "time_type") val timeType: TimeType? = null,
    @Json(name = "languages") val languages: List<LanguagesItem?>? = null,
    @Json(name = "total_enrolled_learners") val totalEnrolledLearners: Int? = null,
    @Json(name = "intro_video") val introVideo: String? = null,
    @Json(name = "is_free_user") val isFreeUser: Boolean? = null,
    @Json(name = "relative_link") val relativeLink: String? = null,
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "completed_at") val completedAt: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "batch_type") val batchType: Int? = null,
    @Json(name = "permalink") val permalink: String? = null,
    @Json(name = "authors") val authors: List<AuthorsItem?>? = null,
    @Json(name = "syllabus_tag") val syllabusTag: String? = null
)
