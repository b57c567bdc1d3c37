/*
 * Carries the details of an awareness banner and is always tagged with BannerType.PA_AWARENESS;
 * date, goal and the banner image collection may each be null.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Goal

@JsonClass(generateAdapter = true)
data class AwarenessBannerDetails(
        val date: String?,
        val goal: Goal?,
        @Json(name = "banner_pngs") val bannerImages: BannerPngCollection?) : BannerItemDetails(BannerType.PA_AWARENESS)
