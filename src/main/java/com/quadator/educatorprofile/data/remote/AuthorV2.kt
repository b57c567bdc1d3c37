/*
 * Holds five optional author fields read from keys such as first_name. Each defaults to null, so
 * any subset of keys decodes.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorV2(
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "avatar") val avatar: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "username") val username: String? = null
)
