/*
 * A centre-page banner whose BannerItem superclass is always given the GENERIC type; its image and
 * click URL come from differently named JSON keys and may be null.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerType

@JsonClass(generateAdapter = true)
data class CentrePageTopBannerItem(
        @Json(name = "bannerAppImage")
        val bannerImage: String?,
        @Json(name = "clickUrl")
        val bannerClickUrl: String?,
        ) : BannerItem(BannerType.GENERIC)
