/*
 * Onboarding state from the server; either field may be absent or null in the JSON.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityOnboardResponse(
    @Json(name = "is_onboarded")
    val isOnboarded: Boolean?,
    @Json(name = "followed_communities_count")
    val followedCommunitiesCount: Long?
)
