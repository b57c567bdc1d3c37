/*
 * Holds a reaction together with the post and group uids it targets, mapped to snake_case JSON
 * keys.
 */
package com.quadator.groups.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReactionRequest (
    @Json(name = "reaction")
    val reaction: String?,
    @Json(name = "post_uid")
    val postUid: String?,
    @Json(name = "group_uid")
    val groupUid: String?
)
