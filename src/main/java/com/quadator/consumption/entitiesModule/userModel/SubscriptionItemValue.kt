/*
 * Holds one subscription item read from JSON, with every property nullable and snake_case keys
 * mapped through @Json. The false flag defaults and the onboarding status default of 1 apply only
 * when a key is missing; an explicit JSON null stays null.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionItemValue(
	val description: String?,
	val icon: String?,
	@Json(name = "is_bundle_topology") val isBundleTopology: Boolean? = false,
	@Json(name = "is_goal_onboarding_available") val isGoalOnboardingPresent: Boolean? = false,
	@Json(name = "is_iconic_available") val isIconicAvailable: Boolean? = false,
	@Json(name = "is_practice_session") val isPracticeSessionAvailable: Boolean? = false,
	val name: String?,
	val permalink: String?,
	@Json(name = "price_hike_text") val priceHikeText: String?,
	@Json(name = "relative_link") val relative_link: String?,
	val title: String?,
	val uid: String?,
	@Json(name = "user_onboarding_status") val userOnboardingStatus: Int? = 1,
)
