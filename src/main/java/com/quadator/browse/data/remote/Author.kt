/*
 * Holds one author record read from JSON, mapping snake_case keys such as avatar_v1 and first_name
 * onto properties. Every property is nullable and defaults to null, so a missing key and an
 * explicit JSON null end up with the same value.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.lexcommon.data.BaseAuthor

@JsonClass(generateAdapter = true)
data class Author(
    override val avatar: String? = null,
    @Json(name = "avatar_v1")
    override val avatarV1: String? = null,
    @Json(name = "avatar_v2")
    override val avatarV2: String? = null,
    @Json(name = "avatar_v3")
    val avatarV3: String? = null,
    @Json(name = "avatar_v4")
    val avatarV4: String? = null,
    @Json(name = "old_avatar")
    override val oldAvatar: String? = null,
    @Json(name = "first_name")
    override val firstName: String? = null,
    @Json(name = "last_name")
    override val lastName: String? = null,
    @Json(name = "level_id")
    val levelId: Int? = null,
    @Json(name = "author_rank")
    val authorRank: Int? = null
) : BaseAuthor()
