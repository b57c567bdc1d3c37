/*
 * Declares the nested data classes a streak response decodes into. Where a JSON key differs from
 * the property name, including the digit-leading 7_day_percentile, @Json supplies that key.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so any key may be missing. The generated adapter
 * relies on these defaults through the default-argument constructor when keys are absent.
 */
@JsonClass(generateAdapter = true)
data class StreakResponse(
        @Json(name = "7_day_percentile")
        val dayPercentile: Double? = null,
        val level: Level? = null,
        @Json(name = "practice_streak")
        val practiceStreak: PracticeStreak? = null,
        @Json(name = "current_streak")
        val currentStreak: Int? = null,
        @Json(name = "streak_threshold")
        val streakThreshold: Int? = null,
        val xp: Double? = null
) {
    /**
     * next_threshold maps to Int and so must be a whole number in the JSON, whereas
     * current_threshold maps to Double and may be fractional.
     */
    @JsonClass(generateAdapter = true)
    data class Level(
            @Json(name = "color_code")
            val colorCode: String? = null,
            @Json(name = "current_threshold")
            val currentThreshold: Double? = null,
            val index: Int? = null,
            val name: String? = null,
            @Json(name = "next_color_code")
            val nextColorCode: String? = null,
            @Json(name = "next_threshold")
            val nextThreshold: Int? = null
    )

    /**
     * Both the list and its elements are nullable, so an array containing null entries decodes.
     */
    @JsonClass(generateAdapter = true)
    data class PracticeStreak(
            @Json(name = "daily_streaks")
            val dailyStreaks: List<DailyStreak?>? = null
    ) {
        /**
         * start_date is kept as the raw string; no date parsing happens here.
         */
        @JsonClass(generateAdapter = true)
        data class DailyStreak(
                val attempted: Int? = null,
                val days: Int? = null,
                @Json(name = "is_completed")
                val isCompleted: Boolean? = null,
                @Json(name = "start_date")
                val startDate: String? = null,
                val threshold: Int? = null,
                val xp: Int? = null
        )
    }
}
