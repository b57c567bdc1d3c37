/*
 * Holds one awareness banner read from JSON; the @Json names map snake_case keys onto these
 * properties, and the inherited type is fixed to PA_AWARENESS rather than read.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AwarenessBannerItem(
    @Json(name = "banner_type")
    val bannerTypeInt: Int?,
    val uid: String?,
    val title: String?,
    val description: String?,
    @Json(name = "banner_photo")
    val bannerURL: String?,
    @Json(name = "click_url")
    val clickURL: String?,
    @Json(name = "session_info")
    val sessionInfo: AwarenessBannerDetails?
) : BannerItem(BannerType.PA_AWARENESS)
