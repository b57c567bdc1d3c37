/*
 * Models a JSON response made of filter definitions, the applied goal and topic, next and previous
 * strings, and a list of typed results. Every property at every nesting level is nullable and
 * defaults to null, so a missing key leaves a null instead of failing the parse. The JsonClass
 * annotations make Moshi generate one adapter per nested class. The Json annotations map
 * snake_case and underscore-prefixed keys to the Kotlin property names.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorProfilePracticeSeeAllResponse(
    val filters: List<Filter>? = null,
    @Json(name = "filters_applied")
    val filtersApplied: FiltersApplied? = null,
    val next: String? = null,
    val previous: String? = null,
    val results: List<Result>? = null,
) {

    /**
     * A filter is a key and a name plus a list of id/name pairs; all of them are strings.
     */
    @JsonClass(generateAdapter = true)
    data class Filter(
        val key: String? = null,
        val name: String? = null,
        val values: List<Value>? = null,
    ) {

        /**
         * Shares its simple name with Result.Value but is a separate type, so code outside this
         * class must refer to it as Filter.Value.
         */
        @JsonClass(generateAdapter = true)
        data class Value(
            val id: String? = null,
            val name: String? = null
        )
    }

    /**
     * Only goal and topic are modelled here; the generated adapters skip any other applied-filter
     * keys.
     */
    @JsonClass(generateAdapter = true)
    data class FiltersApplied(
        val goal: Goal? = null,
        val topic: Topic? = null,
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
     * score is typed Any?, so Moshi's Object adapter accepts any JSON value there and returns a
     * Double, String, Boolean, List or Map. scores, by contrast, must be a list of whole numbers
     * that fit in a Long.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "_score")
        val score: Any? = null,
        @Json(name = "_scores")
        val scores: List<Long>? = null,
        val type: String? = null,
        val value: Value? = null,
    ) {

        /**
         * One flat shape holds the fields of every kind of result, and keys that are absent stay
         * null. startTime and the Int fields are parsed as integers, so a fractional JSON number
         * in those fields fails the parse.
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
            val uid: String? = null,
        ) {

            /**
             * The topic colour and the topic group fields are kept as raw strings with no parsing.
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

            /**
             * avatar is kept as the raw string from the JSON.
             */
            @JsonClass(generateAdapter = true)
            data class EducatorDetails(
                val avatar: String? = null,
                @Json(name = "first_name")
                val firstName: String? = null,
                @Json(name = "last_name")
                val lastName: String? = null,
            )

            /**
             * num_questions here is parsed separately from Value.numQuestions, so the two values
             * can differ; status is a bare Int.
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
    }
}
