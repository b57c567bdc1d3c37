/*
 * Describes one solution attachment: content, type, creation time, rank and uid. All of them are
 * optional, and @Json renames the snake_case keys.
 */
package com.quadator.askadoubt.model.doubtsolution

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolutionAttachment(
        val content: Content? = null,
        @Json(name = "content_type")
        val contentType: String? = null,
        @Json(name = "created_at")
        val createdAt: Long? = null,
        val rank: Int? = null,
        val uid: String? = null
)
