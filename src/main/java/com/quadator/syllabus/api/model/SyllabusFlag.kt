/*
 * Holds syllabus flags read from JSON, where only is_syllabus_enabled must be present and
 * non-null.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyllabusFlag(
    @Json(name = "has_topic_courses")
    val hasTopicCourses: Boolean?,
    @Json(name = "is_syllabus_enabled")
    val isSyllabusEnabled: Boolean,
    @Json(name = "topic_name")
    val topicName: String?
)
