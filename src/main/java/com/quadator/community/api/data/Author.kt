/*
 * Holds an author's uid, avatar, educator flag and names, all nullable, with @Json mapping the
 * snake_case keys.
 */
package com.quadator.community.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
    var uid: String?,
    var avatar: String?,
    @Json(name = "is_educator") var isEducator: Boolean?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?
)
