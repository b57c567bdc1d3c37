/*
 * Holds one goal record decoded from JSON. It has fourteen nullable fields, and each is tied by
 * @Json to its snake_case key. Moshi code generation is requested, and GoalJsonAdapter reads and
 * writes these same keys. Because every field is nullable, a key missing from the input gives null
 * rather than a failed construction.
 */
package com.quadator.checkout.data.remote.cashStatusModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goal(
    @Json(name = "name") val name: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "icon") val icon: String?,
    @Json(name = "permalink") val permalink: String?,
    @Json(name = "relative_link") val relativeLink: String?,
    @Json(name = "is_practice_session") val isPracticeSession: Boolean?,
    @Json(name = "price_hike_text") val priceHikeText: String?,
    @Json(name = "is_iconic_available") val isIconicAvailable: Boolean?,
    @Json(name = "is_bundle_topology") val isBundleTopology: Boolean?,
    @Json(name = "is_goal_onboarding_available") val isGoalOnboardingAvailable: Boolean?,
    @Json(name = "user_onboarding_status") val userOnboardingStatus: Int?,
    @Json(name = "offer_activation_allowed") val offerActivationAllowed: Boolean?
)
