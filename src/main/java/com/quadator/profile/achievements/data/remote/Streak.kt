/*
 * Describes one badge entry, used for both streaks and milestones; only uid is required, and every
 * other field may be null.
 */
package com.quadator.profile.achievements.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Streak(
    val uid: String,
    val name: String?,
    val description: String?,
    @Json(name = "badge_type") val badgeType: Int?,
    val value: Int?,
    val rank: Int?,
    val icon: String?,
    val count: Int?,
    @Json(name = "unlock_date") val unlockDate: String?,
    val unlocked: Boolean?
)
