/*
 * JSON shape of one subscription entry, with every field nullable; the "name" and "uid" keys map
 * to entityTitle and entityUid.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSubscriptionItem(
    @Json(name = "business_platform") val businessPlatform: String?,
    @Json(name = "name") val entityTitle: String?,
    @Json(name = "entity_type") val entityType: String?,
    @Json(name = "uid") val entityUid: String?,
    @Json(name = "goal") val goal: UserSubscriptionItemGoal?,
    @Json(name = "user_subscription_timeline") val userSubscriptionTimelineList: List<UserSubscriptionTimeLineItem>?,
)
