/*
 * Request body for a visited screen, in which screen_type is required and object_id, the community
 * uid, may be null.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityScreenVisitedRequest(
    @Json(name = "object_id") val communityUid: String?,
    @Json(name = "screen_type") val screenType: String
)
