/*
 * Describes one attachment of a doubt. created_at is a nullable Long, and every field may be
 * absent or null.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DoubtAttachment(
    @Json(name = "content")
    val content: String?,
    @Json(name = "content_type")
    val contentType: String?,
    @Json(name = "created_at")
    val createdAt: Long?,
    @Json(name = "uid")
    val uid: String?
)
