/*
 * Holds an educator's profile strings, such as names, avatar, tag, uid, username and intro. Every
 * field is nullable and read from snake_case JSON keys.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Educator(
    @Json(name = "avatar")
    val avatar: String?,
    @Json(name = "educator_tag")
    val educatorTag: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "username")
    val username: String?,
    @Json(name = "intro")
    val intro: String?,
)
