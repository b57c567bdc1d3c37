/*
 * Models the "daily_scholarship_test" discovery block as it comes from JSON: a list of test items
 * under "data" and header text plus call-to-action entries under "extra_block_info". Each
 * call-to-action carries a label and a Meta with quiz, session and preference identifiers. Test
 * items can hold scholarship code details. Moshi maps each snake_case key to its camelCase
 * property through the @Json names.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both properties default to null, so a payload missing "data" or "extra_block_info" still builds
 * an instance. The type string is handed to DiscoveryBlockItem as the block kind.
 */
@JsonClass(generateAdapter = true)
data class DailyScholarshipTestResponse(
    @Json(name = "data")
    val dstDataList: List<DstResponseItem>? = null,

    @Json(name = "extra_block_info")
    val extraBlockInfo: ExtraBlockInfo? = null
) : DiscoveryBlockItem("daily_scholarship_test") {

    @JsonClass(generateAdapter = true)
    data class ExtraBlockInfo(
        @Json(name = "cta_list")
        val ctaList: List<Cta>? = null,

        @Json(name = "header")
        val header: String? = null,

        @Json(name = "sub_header")
        val subHeader: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Cta(
        @Json(name = "label")
        val label: String? = null,

        @Json(name = "meta")
        val meta: Meta? = null
    )

    /**
     * The properties here are var, so callers can reassign identifiers after parsing. The sibling
     * classes use val.
     */
    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "quiz_uid")
        var quizUid: String? = null,

        @Json(name = "session_uid")
        var sessionUid: String? = null,
        @Json(name = "class_preference")
        var classPreference: String? = null,

        @Json(name = "preference_type")
        var preferenceType: String? = null
    )

    /**
     * Duration and question count come in two forms, a String ("duration", "no_of_question") and
     * an Int ("test_duration", "question_count"). Both are kept as received.
     */
    @JsonClass(generateAdapter = true)
    data class DstResponseItem(

        @Json(name = "additional_info")
        val additionalInfo: String? = null,

        @Json(name = "attempts_left")
        val attemptsLeft: Int? = null,

        @Json(name = "duration")
        val duration: String? = null,

        @Json(name = "no_of_question")
        val noOfQuestion: String? = null,

        @Json(name = "question_count")
        val questionCount: Int? = null,

        @Json(name = "state")
        val state: Int? = null,

        @Json(name = "test_duration")
        val testDuration: Int? = null,

        @Json(name = "finish_time")
        val finishTime: String? = null,

        @Json(name = "scholarship_code_details")
        val scholarshipCodeDetails: ScholarshipCodeDetails? = null,

        @Json(name = "result_generation_timestamp")
        val resultGenerationTimestamp: String? = null,
    )

    /**
     * The constructor parameters have no defaults, so building this in code needs all three
     * arguments, even if they are null.
     */
    @JsonClass(generateAdapter = true)
    data class ScholarshipCodeDetails(

        @Json(name = "code")
        var code: String?,

        @Json(name = "discount_percentage")
        var discountPercentage: Int?,

        @Json(name = "valid_till")
        var validTill: String?
    )
}
