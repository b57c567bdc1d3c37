/*
 * Request body carrying one required goal uid, sent as goal_uid in JSON.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkCommunityOnboardingRequest(
    @Json(name = "goal_uid")
    val goalUid: String
)
