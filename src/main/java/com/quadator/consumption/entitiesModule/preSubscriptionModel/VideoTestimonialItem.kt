/*
 * Describes one video testimonial: reviewer, statement, subscription type, uid, video URL and
 * topology info, the last of which is read from the JSON key "value". Every field defaults to
 * null.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoTestimonialItem(
    @Json(name = "reviewer") val reviewer: Reviewer? = null,
    @Json(name = "statement") val statement: String? = null,
    @Json(name = "subscription_type") val subscriptionType: Int? = null,
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "value") val topologyInfo: TopologyInfo? = null,
    @Json(name = "video_url") val videoUrl: String? = null
)
