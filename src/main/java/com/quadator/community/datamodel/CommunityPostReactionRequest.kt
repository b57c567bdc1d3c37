/*
 * Request body that toggles one reaction on a post; both is_active and reaction are required.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityPostReactionRequest(
    @Json(name = "is_active")
    val isActive: Boolean,
    @Json(name = "reaction")
    val reaction: String,
)
