/*
 * Describes a group competition as read from JSON, and maps a MiniGroupInfo's state onto a
 * GroupMemberShipStatus, which isToHideGroups turns into a hide decision.
 */
package com.quadator.groups.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * currentEpoch falls back to the clock at construction time only when the argument is omitted; an
 * explicit null stays null.
 */
@JsonClass(generateAdapter = true)
data class GroupInfo(
        @Json(name = "group_uid") val uid: String?,
        @Json(name = "competition_name") val competitionName: String?,
        @Json(name = "competition_start_timestamp") val competitionStartDate: Long?,
        @Json(name = "competition_end_timestamp") val competitionEndDate: Long?,
        @Json(name = "users") val groupMembers: List<GroupMember>?,
        @Json(name = "scoreboard_data") val scoreboard: List<GroupMember>?,
        @Json(name = "leaderboard_data") val leaderboard: List<GroupMember>?,
        @Json(name = "current_epoch") val currentEpoch: Long? = System.currentTimeMillis(),
        @Json(name = "members_limit") val memberLimit: Int?
)

/**
 * Returns the first enum constant whose type equals info.state; a null info or an unmatched state
 * yields UNKNOWN.
 */
fun getMemberShipStatus(info: MiniGroupInfo?): GroupMemberShipStatus {
    GroupMemberShipStatus.values().forEach { type ->
        if (info != null && type.type == info.state) {
            return type
        }
    }
    return GroupMemberShipStatus.UNKNOWN
}

fun isToHideGroups(info: MiniGroupInfo?): Boolean {
    val status = getMemberShipStatus(info)
    if (status == GroupMemberShipStatus.UNKNOWN || status == GroupMemberShipStatus.GROUP_NOT_AVAILABLE_IN_THE_GOAL) {
        return true
    }
    return false
}
