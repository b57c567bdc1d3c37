/*
 * Holds an invitee's avatar URL, first and last name and uid parsed from JSON, each nullable so a
 * missing key stays null.
 */
package com.quadator.groups.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GroupInviteeInfo(
    @Json(name = "avatar")
    val avatarUrl: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "uid")
    val uid: String?
)
