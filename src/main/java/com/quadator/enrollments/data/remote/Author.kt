/*
 * Author model read from and written to JSON by Moshi, mapping snake_case keys to camelCase
 * properties and implementing the members of BaseAuthor. Only username has no default; every other
 * field defaults to null.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.lexcommon.data.BaseAuthor

/**
 * Code generation means Moshi uses the AuthorJsonAdapter class for this type instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class Author(
    override val avatar: String? = null,
    @Json(name = "avatar_v1") override val avatarV1: String? = null,
    @Json(name = "first_name") override val firstName: String? = null,
    @Json(name = "last_name") override val lastName: String? = null,
    val permalink: String? = null,
    @Json(name = "relative_link") val relativeLink: String? = null,
    @Json(name = "uid") override val uid: String? = null,
    @Json(name = "username") override val username: String,
    @Json(name = "followers_count") val followersCount: String? = null,
    @Json(name = "level_id") val levelId: Int? = null,
    @Json(name = "is_following") val isFollowing: Boolean? = null
) : BaseAuthor()
