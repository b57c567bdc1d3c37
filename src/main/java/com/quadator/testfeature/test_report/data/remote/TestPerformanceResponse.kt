/*
 * Models the JSON body of a test performance report for Moshi, mapping snake_case keys to
 * camelCase properties through @Json names. The top level holds an optional UserDetails and an
 * optional PerformanceGraph. UserDetails carries session accuracy, the attempt count and the
 * positive and negative score sums, plus three SessionDetails blocks that share one shape.
 * PerformanceGraph carries a list of per-quiz score points and a remark.
 */
package com.quadator.testfeature.test_report.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both properties default to null, so a body missing either key still yields an object instead of
 * failing; TestPerformanceResponseJsonAdapter fills these defaults when a key is absent.
 */
@JsonClass(generateAdapter = true)
data class TestPerformanceResponse(

    @Json(name = "user_details")
    val userDetails: UserDetails? = null,

    @Json(name = "performance_graph")
    val performanceGraph: PerformanceGraph? = null


) {
    /**
     * Every field is nullable with a null default, so any subset of these keys may be missing from
     * the body.
     */
    @JsonClass(generateAdapter = true)
    data class UserDetails(
        @Json(name = "session_accuracy")
        val sessionAccuracy: Double? = null,
        @Json(name = "session_all_india_details")
        val sessionAllIndiaDetails: SessionDetails? = null,
        @Json(name = "session_batch_details")
        val sessionBatchDetails: SessionDetails? = null,
        @Json(name = "session_centre_details")
        val sessionCentreDetails: SessionDetails? = null,
        @Json(name = "session_attempted_questions_count")
        val sessionAttemptCount:Int?=null,
        @Json(name="session_negative_score_sum")
        val sessionNegativeScoreSum:Double?=null,
        @Json(name="session_positive_score_sum")
        val sessionPositiveScoreSum: Double? = null

        )

    /**
     * One shape reused for the all-India, batch and centre blocks: percentile is a Double, while
     * rank and totalCount are whole numbers.
     */
    @JsonClass(generateAdapter = true)
    data class SessionDetails(
        val percentile: Double? = null,
        val rank: Int? = null,
        @Json(name = "total_count")
        val totalCount: Int? = null
    )

    /**
     * Neither property has a default value, but both are nullable, so an absent data or remark key
     * still reads as null.
     */
    @JsonClass(generateAdapter = true)
    data class PerformanceGraph(@Json(name = "data")
                                val `data`: List<Data>?,
                                @Json(name = "remark")
                                val remark: Remark?) {

        /**
         * One point per quiz, keyed by quizUid, placing yourScore beside the average and topper
         * scores; quizStartTime stays a raw String and is not parsed here.
         */
        @JsonClass(generateAdapter = true)
        data class Data(
                        @Json(name = "average_score")
                        val averageScore: Double?,

                        @Json(name = "quiz_start_time")
                        val quizStartTime: String?,

                        @Json(name = "quiz_uid")
                        val quizUid: String?,

                        @Json(name = "topper_score")
                        val topperScore: Double?,

                        @Json(name = "your_score")
                        val yourScore: Double?)

        /**
         * type is kept as a plain Int next to the message text.
         */
        @JsonClass(generateAdapter = true)
        data class Remark(@Json(name = "message")
                          val message: String?,
                          @Json(name = "type")
                          val type: Int?)
    }
}
