/*
 * Carries a new comment's text, post uid and group uid, each nullable, under snake_case JSON
 * names.
 */
package com.quadator.groups.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCommentRequest(
    @Json(name = "content")
    val content: String?,
    @Json(name = "post_uid")
    val postUid: String?,
    @Json(name = "group_uid")
    val groupUid: String?,
)
