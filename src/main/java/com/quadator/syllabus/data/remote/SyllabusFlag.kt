package com.quadator.syllabus.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds three flags read from JSON under snake_case names; only isSyllabusEnabled is non-nullable,
 * while hasTopicCourses and topicName may be null.
 */
@JsonClass(generateAdapter = true)
data class SyllabusFlag(

	@Json(name="has_topic_courses")
	val hasTopicCourses: Boolean?,

	@Json(name="is_syllabus_enabled")
	val isSyllabusEnabled: Boolean,

	@Json(name="topic_name")
	val topicName: String?
)
