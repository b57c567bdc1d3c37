/*
 * Holds one message record decoded by Moshi; uid is its only non-nullable property, while status,
 * author, reactions, attachments and the rest may be absent or null.
 */
package com.quadator.community.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.community.api.data.post.Attachment

@JsonClass(generateAdapter = true)
data class ExclusiveMessage(
    val status: Int?,
    val author: Author?,
    val reactions: List<Reaction>?,
    @Json(name = "created_at")
    val createdAt: Long?,
    val text: String?,
    val attachments: List<Attachment>?,
    val uid: String,
    val type: String?,
    @Json(name = "is_reported_by_educator")
    val isReportedByEducator: Boolean?,
    val metadata: MetaData?
)
