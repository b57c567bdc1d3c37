/*
 * Holds one lesson banner's fields as read from JSON, every one nullable so any key may be absent,
 * and passes the fixed LESSON_BANNER type to BannerItem.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LessonBannerItem(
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
    val sessionInfo: LessonBannerDetails?
) : BannerItem(BannerType.LESSON_BANNER)
