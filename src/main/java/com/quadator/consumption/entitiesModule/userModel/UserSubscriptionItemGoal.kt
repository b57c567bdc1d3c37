/*
 * Describes a goal that Moshi decodes from JSON; @Json binds each property to its snake_case key,
 * so renaming a Kotlin property leaves the JSON format unchanged.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so the generated adapter turns a missing or null key into null
 * rather than failing; callers must handle null for each field, booleans included.
 */
@JsonClass(generateAdapter = true)
data class UserSubscriptionItemGoal(
    @Json(name = "uid")
    val goalUid: String?,
    @Json(name = "is_goal_onboarding_available")
    val isGoalOnBoardingAvailable: Boolean?,
    @Json(name = "icon")
    val iconUrl: String?,
    @Json(name = "permalink")
    val permalink: String?,
    @Json(name = "is_bundle_topology")
    val isBundleTopology: Boolean?,
    @Json(name = "name")
    val goalName: String?,
    @Json(name = "is_practice_session")
    val isPracticeSession: Boolean?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "is_iconic_available")
    val isIconicAvailable: Boolean?,
    @Json(name = "price_hike_text")
    val priceHikeText: String?,
    @Json(name = "relative_link")
    val relativeLink: String?
)
