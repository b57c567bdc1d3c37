/*
 * Banner model filled from JSON with three renamed snake_case keys; its superclass type is always
 * BannerType.LEGENDS, whatever banner_type holds.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegendsBannerItem (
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
    val sessionInfo: LegendsBannerDetails?
): BannerItem(BannerType.LEGENDS)
