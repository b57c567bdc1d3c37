/*
 * Holds one test-series banner decoded from JSON, with four snake_case keys renamed and the
 * session details nested as TestSeriesBannerDetails.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The supertype always receives BannerType.TEST_SERIES, whatever banner_type number is decoded.
 */
@JsonClass(generateAdapter = true)
data class TestSeriesBannerItem(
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
    val sessionInfo: TestSeriesBannerDetails?
) : BannerItem(BannerType.TEST_SERIES)
