/*
 * Groups a user, subscription details, referral benefits and a user type string; each is nullable,
 * so any of them may be absent.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserReferralData(
    @Json(name = "user") val user: User?,
    @Json(name = "subscription_details") val subscriptionDetails: SubscriptionDetails?,
    @Json(name = "referral_rewards") val referralBenefits: List<ReferralBenefit>?,
    @Json(name = "user_type") val referralType: String?
)
