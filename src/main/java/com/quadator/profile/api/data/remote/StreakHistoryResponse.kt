/*
 * Models the streak history JSON: an optional daily_tasks list of possibly null entries, each with
 * an optional date, completion flag and completion percentage.
 */
package com.quadator.profile.api.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreakHistoryResponse(
    @Json(name = "daily_tasks") val dailyTasks: List<DailyTask?>? = null
) {

    @JsonClass(generateAdapter = true)
    data class DailyTask(
        val date: String? = null,
        @Json(name = "is_completed") val isCompleted: Boolean? = null,
        @Json(name = "percentage_completed") val percentageCompleted: PercentageCompleted? = null,
    )

}
