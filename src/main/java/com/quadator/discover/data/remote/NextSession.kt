/*
 * Models a session record read from JSON as a data class whose fields are all nullable and default
 * to null. @Json maps snake_case keys to the Kotlin names, and the nested Properties holds the
 * details found under the properties key.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextSession(
    @Json(name = "content_type_item_rank")
    val contentTypeItemRank: Int? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    val properties: Properties? = null,
    val rank: Int? = null,
    val type: String? = null
) {
    /**
     * Read by its own adapter when NextSession's properties value is parsed, so it follows the
     * same all-nullable defaulting rules.
     */
    @JsonClass(generateAdapter = true)
    data class Properties(
        val attendance: Int? = null,
        val duration: Int? = null,
        @Json(name = "live_at")
        val liveAt: String? = null,
        val name: String? = null,
        val permalink: String? = null,
        @Json(name = "post_thumbnail")
        val postThumbnail: Any? = null, // Can be null or object
        @Json(name = "relative_link")
        val relativeLink: String? = null,
        val slug: String? = null,
        val state: Int? = null,
        val uid: String? = null
    )
}
