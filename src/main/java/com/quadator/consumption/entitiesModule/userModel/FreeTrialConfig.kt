/*
 * Holds free-trial eligibility and the offer_starts_at and offer_ends_at values, kept as raw
 * unparsed strings, all nullable.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreeTrialConfig(
    @Json(name = "is_eligible_for_free_trial")
    val isEligibleForFreeTrial:Boolean?,
    @Json(name = "offer_starts_at")
    val offerStartsAt:String?,
    @Json(name = "offer_ends_at")
    val offerEndsAt:String?
)
