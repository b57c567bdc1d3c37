/*
 * Describes the JSON of a recommended-practice discovery block for Moshi to parse: a list of
 * practice items under the key practice_block plus an optional how_it_works card. Every class here
 * uses a Moshi-generated adapter, and every property is nullable with a null default, so a key
 * that is left out or sent as null yields null instead of a parse error. Each nested class is the
 * type of one property of FeatureRecommendationItem, so callers reach them through an item and
 * must null-check at each level.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureRecommendationResponse(
    @Json(name = "practice_block")
    val featureRecommendedData: List<FeatureRecommendationItem>? = null,
    @Json(name = "how_it_works")
    val howItWorks: HowItWorksCardResponse? = null,
) : DiscoveryBlockItem("recommended_practice") {

    @JsonClass(generateAdapter = true)
    data class FeatureRecommendationItem(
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
        val uid: String? = null,
        @Json(name = "exam_data")
        val examData: ExamData? = null,
        @Json(name = "free_question_count")
        val freeQuestionCount: Int? = null,
        @Json(name = "icon_color")
        val iconColor: String? = null,
        val name: String? = null,
        @Json(name = "practice_session_color")
        val practiceSessionColor: String? = null,
        @Json(name = "question_threshold_in_practice_session")
        val questionThresholdInPracticeSession: Int? = null,
        @Json(name = "total_question_count")
        val totalQuestionCount: Int? = null,
        @Json(name = "total_question_threshold")
        val totalQuestionThreshold: Int? = null,
        @Json(name = "total_questions_attempted")
        val totalQuestionsAttempted: Int? = null,
        val type: Int? = null,
        @Json(name = "year_end")
        val yearEnd: Int? = null,
        @Json(name = "year_start")
        val yearStart: Int? = null,
        val parent: Parent? = null,
        @Json(name = "card_text")
        val cardText: String? = null,
        @Json(name = "card_type")
        val cardType: String? = null,
        @Json(name = "header_text")
        val headerText: String? = null,

        @Json(name = "title")
        val title: String? = null,

        @Json(name = "description")
        val description: String? = null,

        @Json(name = "item_info")
        val itemInfo: ItemInfo? = null,

    )

    /**
     * Holds the cta_text and image_url values nested under an item's item_info key.
     */
    @JsonClass(generateAdapter = true)
    data class ItemInfo(

        @Json(name = "cta_text")
        val ctaText: String? = null,

        @Json(name = "image_url")
        val imageUrl: String? = null,
    )
    /**
     * Class and topic-group data nested under an item's class_details key.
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
     * Avatar is read under its own name, while the name parts come from first_name and last_name.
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
     * This num_questions is separate from the item-level numQuestions, so the two values can
     * differ. status is kept as a raw Int.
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

    /**
     * topologyUids is a single String, not a list.
     */
    @JsonClass(generateAdapter = true)
    data class ExamData(
        val name: String? = null,
        @Json(name = "topology_uids")
        val topologyUids: String? = null,
        val uid: String? = null
    )

    /**
     * Only icon_color is renamed. name and uid use their Kotlin names as JSON keys.
     */
    @JsonClass(generateAdapter = true)
    data class Parent(
        @Json(name = "icon_color")
        val iconColor: String? = null,
        val name: String? = null,
        val uid: String? = null
    )
}
