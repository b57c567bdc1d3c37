/*
 * Maps a JSON payload with snake_case keys onto Value and its three nested detail classes, each
 * annotated so Moshi builds a dedicated adapter. Every property is nullable with a null default,
 * so any missing key, or a missing nested object, decodes to null instead of failing.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Value(
    @Json(name = "class_details")
    val classDetails: ClassDetails? = null,
    @Json(name = "collection_uid")
    val collectionUid: String? = null,
    @Json(name = "course_name")
    val courseName: String? = null,
    @Json(name = "educator_details")
    val educatorDetails: EducatorDetails? = null,
    @Json(name = "goal_slug")
    val goalSlug: String? = null,
    @Json(name = "goal_uid")
    val goalUid: String? = null,
    @Json(name = "num_questions")
    val numQuestions: Int? = null,
    @Json(name = "session_details")
    val sessionDetails: SessionDetails? = null,
    @Json(name = "start_time")
    val startTime: Long? = null,
    @Json(name = "total_quiz_attempts")
    val totalQuizAttempts: Int? = null,
    val uid: String? = null,
) {
    /**
     * Filled only from a class_details object; an absent key leaves Value.classDetails null.
     */
    @JsonClass(generateAdapter = true)
    data class ClassDetails(
        @Json(name = "class_name")
        val className: String? = null,
        @Json(name = "topic_color")
        val topicColor: String? = null,
        @Json(name = "topic_group_name")
        val topicGroupName: String? = null,
        @Json(name = "topic_group_uid")
        val topicGroupUid: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class EducatorDetails(
        val avatar: String? = null,
        @Json(name = "first_name")
        val firstName: String? = null,
        @Json(name = "last_name")
        val lastName: String? = null,
    )

    /**
     * num_questions here is separate from Value's top-level num_questions; each is read at its own
     * nesting level.
     */
    @JsonClass(generateAdapter = true)
    data class SessionDetails(
        @Json(name = "num_questions")
        val numQuestions: Int? = null,
        @Json(name = "session_uid")
        val sessionUid: String? = null,
        @Json(name = "solved_questions")
        val solvedQuestions: Int? = null,
        val status: Int? = null,
    )
}
