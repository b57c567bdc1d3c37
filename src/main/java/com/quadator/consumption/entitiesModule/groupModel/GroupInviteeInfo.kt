/*
 * Holds one invitee's avatar URL, first and last name and uid, read by Moshi from snake_case keys.
 */
package com.quadator.consumption.entitiesModule.groupModel

import com.squareup.moshi.Json

class GroupInviteeInfo(
    @Json(name = "avatar")
    val avatarUrl: String?,

    @Json(name = "first_name")
    val firstName: String?,

    @Json(name = "last_name")
    val lastName: String?,

    @Json(name = "uid")
    val uid: String?,
)
