/*
 * Describes a paged JSON response decoded by Moshi: the filter options on offer, the goal and
 * topic currently applied, next and previous page strings, and a list of results. Each result
 * pairs a type string and scores with a nested value carrying class, educator and session details.
 * Every property is nullable and defaults to null, so a key that is missing or null decodes to
 * null instead of failing. Callers must null-check at every level before reading deeper.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorProfilePracticeSeeAllResponse(
    val filters: List<Filter>? = null,
    @Json(name = "filters_applied")
    val filtersApplied: FiltersApplied? = null,
    val next: String? = null,
    val previous: String? = null,
    val results: List<Result>? = null
) {
    /**
     * A filter has a key and a display name, and its values are the choices offered for it.
     */
    @JsonClass(generateAdapter = true)
    data class Filter(
        val key: String? = null,
        val name: String? = null,
        val values: List<Value>? = null
    ) {
        /**
         * This is distinct from Result.Value despite the same simple name, so refer to it as
         * Filter.Value.
         */
        @JsonClass(generateAdapter = true)
        data class Value(
            val id: String? = null,
            val name: String? = null
        )
    }

    /**
     * Only a goal and a topic are modelled here; any other applied-filter key in the JSON is not
     * kept.
     */
    @JsonClass(generateAdapter = true)
    data class FiltersApplied(
        val goal: Goal? = null,
        val topic: Topic? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Goal(
            val id: String? = null,
            val name: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class Topic(
            val id: String? = null,
            val name: String? = null
        )
    }

    /**
     * Because score is Any?, Moshi keeps whatever JSON type arrives, and a number becomes a
     * Double. Each entry in scores must be a whole number that fits in a Long, or decoding fails.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "_score")
        val score: Any? = null,
        @Json(name = "_scores")
        val scores: List<Long>? = null,
        val type: String? = null,
        val value: Value? = null
    ) {
        /**
         * The number of questions appears both here and in SessionDetails, and the two are decoded
         * independently.
         */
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
            val id: Int? = null,
            @Json(name = "num_questions")
            val numQuestions: Int? = null,
            @Json(name = "session_details")
            val sessionDetails: SessionDetails? = null,
            @Json(name = "start_time")
            val startTime: Long? = null,
            @Json(name = "total_quiz_attempts")
            val totalQuizAttempts: Int? = null,
            val uid: String? = null
        ) {
            /**
             * The topic colour is kept as the raw string sent in the JSON.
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

            /**
             * The avatar and the name parts are separate nullable strings, so any of them may be
             * absent.
             */
            @JsonClass(generateAdapter = true)
            data class EducatorDetails(
                val avatar: String? = null,
                @Json(name = "first_name")
                val firstName: String? = null,
                @Json(name = "last_name")
                val lastName: String? = null
            )

            /**
             * The status arrives as a raw Int with no mapping defined in this file.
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
