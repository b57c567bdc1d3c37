/*
 * Describes a competition group read from JSON through Moshi. Members, scoreboard and leaderboard
 * all use GroupMember lists, and start and end are Long timestamps.
 */
package com.quadator.consumption.entitiesModule.groupModel

import com.squareup.moshi.Json

/**
 * If current_epoch is absent and the adapter applies Kotlin defaults, currentEpoch is the device's
 * current time in milliseconds, taken when the object is built.
 */
data class GroupInfo(
    @Json(name = "group_uid")
    val uid: String?,

    @Json(name = "competition_name")
    val competitionName: String?,

    @Json(name = "competition_start_timestamp")
    val competitionStartDate: Long?,

    @Json(name = "competition_end_timestamp")
    val competitionEndDate: Long?,

    @Json(name = "users")
    val groupMembers: List<GroupMember>?,

    @Json(name = "scoreboard_data")
    val scoreboard: List<GroupMember>?,

    @Json(name = "leaderboard_data")
    val leaderboard: List<GroupMember>?,

    @Json(name = "current_epoch")
    val currentEpoch : Long? = System.currentTimeMillis(),

    @Json(name = "members_limit")
    val memberLimit : Int?,
)
