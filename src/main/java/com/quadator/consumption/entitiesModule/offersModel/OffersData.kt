/*
 * Carries one offer as read from JSON: identifier, duration and validity strings, a numeric
 * subscription type, nested subscription and goal details, and benefit text. As a data class it
 * gets value-based equality and copy.
 */
package com.quadator.consumption.entitiesModule.offersModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OffersData(
  @Json(name = "uid") var uid: String?,
  @Json(name = "allowed_duration") var allowedDuration: String?,
  @Json(name = "offered_duration") var offeredDuration: String?,
  @Json(name = "subscription_type") var subscriptionType: Int?,
  @Json(name = "valid_till") var validTill: String?,
  @Json(name = "subscription_details") var subscriptionDetails: SubscriptionDetails?,
  @Json(name = "goal_details") var goalDetails: GoalDetails?,
  @Json(name = "offer_benefit_text") var offerBenefitText: String?
)
