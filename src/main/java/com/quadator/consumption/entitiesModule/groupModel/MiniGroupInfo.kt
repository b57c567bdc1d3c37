/*
 * Pairs a group uid with its member list; showPlaceHolder is false when its key is absent.
 */
package com.quadator.consumption.entitiesModule.groupModel

import com.squareup.moshi.Json

data class MiniGroupInfo(
    @Json(name = "group_uid")
    val uid: String?,
    @Json(name = "users")
    val groupMembers: List<GroupMember>?,
    @Json(name = "show_placeholder")
    val showPlaceHolder: Boolean = false
)
