/*
 * Top-level Moshi model with optional referral, goal and subscription sections; each defaults to
 * null, so omitted keys still construct.
 */
package com.quadator.checkout.data.remote.referralData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.checkout.data.remote.comboDataModel.Referral

@JsonClass(generateAdapter = true)
data class ReferralData(
    @Json(name = "referral")
    val referral: Referral? = null,
    @Json(name = "goal")
    val goal: GoalReferralData? = null,
    @Json(name = "subscription")
    val subscription: SubscriptionData? = null
)
