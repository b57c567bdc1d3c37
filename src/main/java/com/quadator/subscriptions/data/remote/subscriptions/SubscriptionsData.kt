/*
 * Holds a top-level response with an optional goal and an optional list of subscriptions. The
 * nested Goal class maps snake_case JSON keys to fields that are all nullable.
 */
package com.quadator.subscriptions.data.remote.subscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both properties default to null, so SubscriptionsDataJsonAdapter must track which keys appeared
 * and fall back to these defaults for the others.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionsData(
    @Json(name = "goal")
    val goal: Goal? = null,
    @Json(name = "subscriptions")
    val subscriptions: List<Subscription>? = null
) {
    /**
     * Goal's properties have no defaults, so each one must be supplied whenever a Goal is
     * constructed.
     */
    @JsonClass(generateAdapter = true)
    data class Goal(
        @Json(name = "permalink")
        val permalink: String?,
        @Json(name = "is_iconic_available")
        val isIconicAvailable: Boolean?,
        @Json(name = "uid")
        val uid: String?,
        @Json(name = "is_practice_session")
        val isPracticeSession: Boolean?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "user_onboarding_status")
        val userOnboardingStatus: Int?,
        @Json(name = "description")
        val description: String?,
        @Json(name = "price_hike_text")
        val priceHikeText: String?,
        @Json(name = "is_goal_onboarding_available")
        val isGoalOnboardingAvailable: Boolean?,
        @Json(name = "is_bundle_topology")
        val isBundleTopology: Boolean?,
        @Json(name = "relative_link")
        val relativeLink: String?,
        @Json(name = "icon")
        val icon: String?,
        @Json(name = "offer_activation_allowed")
        val offerActivationAllowed: Boolean?,
        @Json(name = "name")
        val name: String?
    )
}
