/*
 * Describes one author entry decoded from JSON, with identity, name, rank and several avatar
 * variants under snake_case keys. Every property is nullable and defaults to null, so a missing
 * key yields null instead of failing.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorsItem(
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "author_rank") val authorRank: Int? = null,
    @Json(name = "old_avatar") val oldAvatar: String? = null,
    @Json(name = "avatar") val avatar: String? = null,
    @Json(name = "avatar_v2") val avatarV2: String? = null,
    @Json(name = "avatar_v3") val avatarV3: String? = null,
    @Json(name = "avatar_v4") val avatarV4: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "username") val username: String? = null
)
