/*
 * Describes a group member by name, username, uid and avatar, all nullable without defaults.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupMember(
    @Json( name = "first_name" ) val firstName : String?,
    @Json( name = "last_name" ) val lastName : String?,
    val username : String?,
    val uid : String?,
    val avatar : String?
)
