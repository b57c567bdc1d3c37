/*
 * Group summary as read from JSON: every field is nullable, and three JSON keys differ from their
 * property names.
 */
package com.quadator.groups.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MiniGroupInfo(
        @Json(name = "group_uid") val uid: String?,
        @Json(name = "users") val groupMembers: List<GroupMember>?,
        val state: Int?,
        @Json(name = "change_group_eligible_date") val joinGroupEligibleTimeStamp: Long?,
)
