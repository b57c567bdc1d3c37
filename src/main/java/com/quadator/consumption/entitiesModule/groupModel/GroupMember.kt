/*
 * Describes one group member as Moshi parses it: identity, join time, points, latest activity,
 * watch and question counts, daily tasks, ranks and links.
 */
package com.quadator.consumption.entitiesModule.groupModel

import com.squareup.moshi.Json
import com.quadator.consumption.entitiesModule.profileModel.DailyStreak

data class GroupMember(
    val uid: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    val avatar: String?,
    @Json(name = "joined_at")
    val joinedDate: Long?,
    @Json(name = "points")
    val point: Int?,
    @Json(name = "latest_activity")
    val latestActivity: GroupActivity?,
    @Json(name = "watch_mins")
    val watchMinute: Int?,
    @Json(name = "questions_attempted")
    val quesAttempted: Int?,
    @Json(name = "total_wins")
    val weekWins: Int?,
    @Json(name = "daily_tasks")
    val dailyTasks: List<DailyStreak>?,
    @Json(name = "weekly_rank")
    val weekRank: Int?,
    @Json(name = "daily_rank")
    val dailyRank: Int?,
    @Json(name = "watch_mins_threshold")
    val watchMinutesThreshold: Int? = 0,
    @Json(name = "questions_attempt_threshold")
    val questionThreshold: Int? = 0,
    val permalink: String?,
    val relativelink: String?,
    @Json(name = "username")
    val userName: String?,
    @Json(name = "invite_link")
    val inviteLink: String?
)
