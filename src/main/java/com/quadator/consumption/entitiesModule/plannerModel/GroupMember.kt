/*
 * Holds a group member's profile fields, all nullable; first and last name map to snake_case JSON
 * keys.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupMember(@Json(name = "first_name") val firstName: String?,
                       @Json(name = "last_name") val lastName: String?,
                       val username: String?,
                       val uid: String?,
                       val avatar: String?)
