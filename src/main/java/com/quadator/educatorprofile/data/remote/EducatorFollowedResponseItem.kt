/*
 * Carries one followed educator's first and last name, uid and username, each read from its own
 * JSON key and each allowed to be null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorFollowedResponseItem(
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "username")
    val username: String?
)
