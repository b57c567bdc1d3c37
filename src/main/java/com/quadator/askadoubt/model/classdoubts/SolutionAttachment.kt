/*
 * Holds one attachment of a solution: its content, type, rank and timestamps. Unlike the other
 * keys, startTimestamp keeps a camel-case JSON key.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolutionAttachment(
    @Json(name = "content") val content: Content?,
    @Json(name = "content_type") val contentType: String?,
    @Json(name = "created_at") val createdAt: Long?,
    @Json(name = "rank") val rank: Int?,
    @Json(name = "startTimestamp") val startTimestamp: Int?,
    @Json(name = "uid") val uid: String?
)
