/*
 * Request body carrying only the required community uid under "community_uid".
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityToggleInstantNotificationRequest(
    @Json(name = "community_uid") val communityUid: String
)
