/*
 * Holds one goal's details, with every property nullable so an absent or null key leaves the
 * property null. Each @Json name maps a snake_case JSON key to its Kotlin property, and
 * DataJsonAdapter reads this type through Moshi.
 */
package com.quadator.consumption.entitiesModule.cashStatusModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The properties are var, so a parsed Goal can be changed in place after reading.
 */
@JsonClass(generateAdapter = true)
data class Goal(

    @Json(name = "name")
    var name: String?,
    @Json(name = "title")
    var title: String?,
    @Json(name = "description")
    var description: String?,
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "icon")
    var icon: String?,
    @Json(name = "permalink")
    var permalink: String?,
    @Json(name = "relative_link")
    var relativeLink: String?,
    @Json(name = "is_practice_session")
    var isPracticeSession: Boolean?,
    @Json(name = "price_hike_text")
    var priceHikeText: String?,
    @Json(name = "is_iconic_available")
    var isIconicAvailable: Boolean?,
    @Json(name = "is_bundle_topology")
    var isBundleTopology: Boolean?,
    @Json(name = "is_goal_onboarding_available")
    var isGoalOnboardingAvailable: Boolean?,
    @Json(name = "user_onboarding_status")
    var userOnboardingStatus: Int?,
    @Json(name = "offer_activation_allowed")
    var offerActivationAllowed: Boolean?
)
