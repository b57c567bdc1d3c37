/*
 * Models a response whose "data" array holds subjects, each with nested topics under "children".
 * Every property defaults to null, so a missing key yields null. Moshi adapters are generated for
 * all three classes.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyllabusSubject(
    @Json(name = "data")
    val subjects: List<Subject>? = null
) {
    @JsonClass(generateAdapter = true)
    data class Subject(
        @Json(name = "children")
        val topics: List<Topic>? = null,
        val level: Double? = null,
        val title: String? = null,
        val uid: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Topic(
        @Json(name = "courses_available")
        val coursesAvailable: Boolean? = null,
        val title: String? = null,
        val uid: String? = null
    )
}
