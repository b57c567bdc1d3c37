/*
 * Request body carrying a single non-null is_mute flag.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityMuteRequest(
    @Json(name = "is_mute")
    val isMute: Boolean
)
