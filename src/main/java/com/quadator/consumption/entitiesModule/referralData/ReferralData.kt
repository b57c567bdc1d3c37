/*
 * Groups three optional sections that all default to null, so ReferralData() needs no arguments
 * and an absent key leaves its section null.
 */
package com.quadator.consumption.entitiesModule.referralData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.comboDataModel.Referral

@JsonClass(generateAdapter = true)
data class ReferralData(
    @Json(name = "referral")
    var referral: Referral? = null,
    @Json(name = "goal")
    var goal: GoalReferralData? = null,
    @Json(name = "subscription")
    var subscription: SubscriptionData? = null
)
