/*
 * Holds a test series subject's uid, name and numeric syllabus type, all nullable.
 */
package com.quadator.testfeature.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TestSeriesSubject(
    val uid: String?,
    val subject: String?,
    @Json(name = "syllabus_type") val syllabusType: Int?
)
