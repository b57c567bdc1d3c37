/*
 * Describes the JSON shape of a home response as Moshi-bound data classes: a top-level list of
 * cards, where each card nests class, educator and session details beside its own counts and uid.
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null rather than failing the parse.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DppHomeResponse(
    @Json(name = "dpp_cards")
    val dppCards: List<DppCard>? = null
) {
    /**
     * Both this card and its SessionDetails carry a num_questions key, which is read into two
     * separate properties.
     */
    @JsonClass(generateAdapter = true)
    data class DppCard(
        @Json(name = "class_details")
        val classDetails: ClassDetails? = null,
        @Json(name = "educator_details")
        val educatorDetails: EducatorDetails? = null,
        @Json(name = "num_questions")
        val numQuestions: Int? = null,
        @Json(name = "session_details")
        val sessionDetails: SessionDetails? = null,
        @Json(name = "total_quiz_attempts")
        val totalQuizAttempts: String? = null,
        val uid: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class SessionDetails(
        @Json(name = "num_questions")
        val numQuestions: Int? = null,
        @Json(name = "session_uid")
        val sessionUid: String? = null,
        @Json(name = "solved_questions")
        val solvedQuestions: Int? = null,
        val status: Int? = null
    )

    @JsonClass(generateAdapter = true)
    data class EducatorDetails(
        val avatar: String? = null,
        @Json(name = "first_name")
        val firstName: String? = null,
        @Json(name = "last_name")
        val lastName: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class ClassDetails(
        @Json(name = "class_name")
        val className: String? = null,
        @Json(name = "topic_color")
        val topicColor: String? = null,
        @Json(name = "topic_group_name")
        val topicGroupName: String? = null,
        @Json(name = "topic_group_uid")
        val topicGroupUid: String? = null
    )
}
