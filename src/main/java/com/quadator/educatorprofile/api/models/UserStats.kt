/*
 * Holds a user's statistics payload as decoded by Moshi's generated adapters, with @Json mapping
 * snake_case and upper-case keys onto the properties. The Rank and Statistics nested types decode
 * the nested objects. A missing key takes its Kotlin default.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Most counts are nullable, so a missing key gives null. liveMinutes is a non-null Long, so a
 * missing key gives 0, while an explicit JSON null for it makes the adapter throw.
 */
@JsonClass(generateAdapter = true)
data class UserStats(
    val followers: Int? = null,
    @Json(name = "follows_count")
    val followsCount: Int? = null,
    @Json(name = "is_educator")
    val isEducator: Boolean? = null,
    @Json(name = "is_email_verified")
    val isEmailVerified: Boolean? = null,
    @Json(name = "is_verified_educator")
    val isVerifiedEducator: Boolean? = null,
    @Json(name = "lesson_views")
    val lessonViews: Int? = null,
    @Json(name = "lesson_views_30_days")
    val lessonViews30Days: Int? = null,
    @Json(name = "live_minutes")
    val liveMinutes: Long = 0,
    @Json(name = "live_minutes_30_days")
    val liveMinutes30Days: Int? = null,
    val rank: Rank? = null,
    val statistics: Statistics? = null,
    val username: String? = null
) {
    @JsonClass(generateAdapter = true)
    data class Rank(
        val ranks: List<RankObj>? = null,
        val user: User? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class RankObj(
            @Json(name = "goal_name")
            val goalName: String? = null,
            @Json(name = "goal_uid")
            val goalUid: String? = null,
            val rank: Int? = null,
            val views: Double? = null
        )

        /**
         * Has no properties, so the generated adapter skips every key inside "user".
         */
        @JsonClass(generateAdapter = true)
        class User {
        }
    }

    /**
     * Unlike the nullable top-level fields, every field here defaults to 0, so an absent key reads
     * as zero rather than null.
     */
    @JsonClass(generateAdapter = true)
    data class Statistics(
        @Json(name = "LAST_MONTH_WATCH_TIME")
        val lastMonthWatchTime: Long = 0,
        @Json(name = "LESSON_VIEWS")
        val lessonViews: Int = 0,
        @Json(name = "THIS_MONTH_LESSON_VIEWS")
        val thisMonthLessonViews: Int = 0,
        @Json(name = "TOTAL_WATCH_TIME_MINUTES")
        val totalWatchTimeMinutes: Long = 0
    )
}
