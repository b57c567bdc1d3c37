/*
 * Top-level subscription profile payload: status and timeline lists, goal, object details, name
 * and business platform. Every field is nullable, and annotated fields map from snake_case JSON
 * keys, while goal uses its own name.
 */
package com.quadator.consumption.entitiesModule.subscriptionStatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubscriptionProfileData(
    @Json(name = "subscription_status")
    var subscriptionStatus: List<SubscriptionStatus>?,
    var goal: Goal?,
        @Json(name = "object_details")
    var objectDetails: ObjectDetails?,
    @Json(name = "user_subscription_timeline")
    var userSubscriptionTimeline: List<UserSubscriptionTimeline>?,
    @Json(name = "name")
    var name: String?,
    @Json(name = "business_platform")
    var bussinessPlatform: String?
)
