/*
 * Carries the comment, community and post identifiers, each nullable, under the JSON keys
 * comment_uid, community_uid and post_uid.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteOrReportCommentRequest(
    @Json(name = "comment_uid")
    val commentUid: String?,

    @Json(name = "community_uid")
    val communityUid: String?,

    @Json(name = "post_uid")
    val postUid: String?
)
