/*
 * Describes one day of a streak record parsed from JSON: the date, duration, completion and
 * validity flags, a nested progress object, a numeric type with its display text, and a uid. Every
 * property defaults to null, so any key may be absent.
 */
package com.quadator.groups.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyStreak(
    val date: String? = null,
    val duration: Int? = null,
    @Json(name = "is_completed")
    val isCompleted: Boolean? = null,
    @Json(name = "is_valid")
    val isValid: Boolean? = null,
    @Json(name = "percentage_completed")
    val percentageCompleted: PercentageCompleted? = null,
    val type: Int? = null,
    @Json(name = "type_display")
    val typeDisplay: String? = null,
    val uid: String? = null
) {
    /**
     * This nested object holds the questions and watch_mins counts, each nullable with a null
     * default.
     */
    @JsonClass(generateAdapter = true)
    data class PercentageCompleted(
        val questions: Int? = null,
        @Json(name = "watch_mins")
        val watchMins: Int? = null
    )
}
