/*
 * Carries a practice reminder's daily goal, reminder time text, goal uid and active flag, each
 * nullable and read from a snake_case JSON key.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeReminderInfoResponse(
    @Json(name = "daily_goal")
    val dailyGoal: Int?,
    @Json(name = "daily_reminder_at")
    val dailyReminderAt: String?,
    @Json(name = "goal_uid")
    val goalUid: String?,
    @Json(name = "is_active")
    val isActive: Boolean?
)
