/*
 * Holds one decoded JSON object as fourteen nullable, mutable properties. Each Json annotation
 * maps a snake_case key such as "relative_link" to its camelCase property. priceHikeText is typed
 * Any, so it accepts whatever JSON value arrives.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * As a data class, equals and hashCode compare all fourteen properties.
 */
@JsonClass(generateAdapter = true)
data class Value(

	@Json(name="name")
	var name: String?,

	@Json(name="title")
	var title: String?,

	@Json(name="description")
	var description: String?,

	@Json(name="uid")
	var uid: String?,

	@Json(name="icon")
	var icon: String?,

	@Json(name="permalink")
	var permalink: String?,

	@Json(name="relative_link")
	var relativeLink: String?,

	@Json(name="is_practice_session")
	var isPracticeSession: Boolean?,

	@Json(name="price_hike_text")
	var priceHikeText: Any?,

	@Json(name="is_iconic_available")
	var isIconicAvailable: Boolean?,

	@Json(name="is_bundle_topology")
	var isBundleTopology: Boolean?,

	@Json(name="is_goal_onboarding_available")
	var isGoalOnboardingAvailable: Boolean?,

	@Json(name="user_onboarding_status")
	var userOnboardingStatus: Int?,

	@Json(name="offer_activation_allowed")
	var offerActivationAllowed: Boolean?
)
