/*
 * Describes, for Moshi, the JSON shape of a practice-tab response: a list of goals, each holding
 * dpp entries whose value carries class, educator and session details. Moshi builds the tree from
 * the outermost class inward. Every property is nullable with a null default, so a missing or null
 * key yields null instead of a parse failure.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Setting generateAdapter = true makes Moshi's annotation processor generate this class's adapter
 * at build time instead of using reflection, and each nested class does the same.
 */
@JsonClass(generateAdapter = true)
data class PracticeTabResponse(
    val goals: List<Goal>? = null
)
{
    /**
     * count is kept as sent and is never checked against the size of dpp.
     */
    @JsonClass(generateAdapter = true)
    data class Goal(
         val count: Int? = null,
         val dpp: List<Dpp>? = null,
         val id: String? = null,
         val name: String? =  null
    )
    {
        /**
         * type is a free string, and value is parsed with the same Value shape whatever type
         * holds.
         */
        @JsonClass(generateAdapter = true)
        data class Dpp(
             val type: String? = null,
             val value: Value? = null
        )
        {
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
                 val uid: String? = null
            )
            {
                /**
                 * All four fields are strings, so topicColor stays in whatever text form the
                 * server sends.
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
                     val topicGroupUid: String? = null
                )

                @JsonClass(generateAdapter = true)
                data class EducatorDetails(
                     val avatar: String? = null,
                     @Json(name = "first_name")
                     val firstName: String? = null,
                     @Json(name = "last_name")
                     val lastName: String? = null
                )

                /**
                 * Nothing here keeps solvedQuestions at or below numQuestions, and this
                 * numQuestions is parsed separately from the one on Value.
                 */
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
            }
        }
    }
}
