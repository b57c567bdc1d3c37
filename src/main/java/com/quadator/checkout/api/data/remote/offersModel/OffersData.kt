/*
 * Describes one offer of the kind fetchOffersList returns, nesting subscription and goal details.
 * Each @Json name ties a property to its snake_case key, and as a data class it compares by value.
 */
package com.quadator.checkout.api.data.remote.offersModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OffersData(
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "allowed_duration")
    val allowedDuration: String?,
    @Json(name = "offered_duration")
    val offeredDuration: String?,
    @Json(name = "subscription_type")
    val subscriptionType: Int?,
    @Json(name = "valid_till")
    val validTill: String?,
    @Json(name = "subscription_details")
    val subscriptionDetails: SubscriptionDetails?,
    @Json(name = "goal_details")
    val goalDetails: GoalDetails?,
    @Json(name = "offer_benefit_text")
    val offerBenefitText:String?
)
