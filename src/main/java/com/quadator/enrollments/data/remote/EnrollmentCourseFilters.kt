/*
 * Describes the filter choices for enrollment courses as parsed from JSON: four nullable lists
 * keyed "topic", "state", "language" and "educator", each holding small id/value entries whose
 * nested classes have their own adapters.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnrollmentCourseFilters(

    @Json(name = "topic") val topics: List<Topic>?,

    @Json(name = "state") val states: List<State>?,

    @Json(name = "language") val language: List<Language>?,

    @Json(name = "educator") val educators: List<Educator>?
) {
    @JsonClass(generateAdapter = true)
    data class Topic(
        val id: String?,
        val value: String?
    )

    @JsonClass(generateAdapter = true)
    data class State(
        val id: Int?,
        val value: String?
    )

    /**
     * Language is the only entry whose value is non-null, so its adapter rejects an entry without
     * a value.
     */
    @JsonClass(generateAdapter = true)
    data class Language(
        val id: Int?,
        val value: String
    )

    @JsonClass(generateAdapter = true)
    data class Educator(
        val id: String?,
        val value: String?,
        val avatar: String?,
        @Json(name = "avatar_v1") val avatarV1: String?
    )
}
