/*
 * Models share content for a batch: an optional referral discount and optional total impressions.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchShareContentResponse(

    @param:Json(name = "referral_discount")
    val referralDiscount: ReferralDiscount?,

    @param:Json(name = "total_impressions")
    val totalImpressions: TotalImpressions?,
)
