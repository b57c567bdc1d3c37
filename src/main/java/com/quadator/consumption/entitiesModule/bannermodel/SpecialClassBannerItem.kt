/*
 * Describes one banner decoded from JSON, with all fields nullable; every instance passes
 * BannerType.SPECIAL_CLASS to the BannerItem constructor, and the JSON key banner_photo fills
 * bannerURL.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialClassBannerItem(

    @Json(name = "banner_type")
    val bannerTypeInt: Int?,

    val uid: String?,

    val title: String?,

    val description: String?,

    @Json(name = "banner_photo")
    val bannerURL: String?,

    @Json(name = "click_url")
    val clickURL: String?
) : BannerItem(BannerType.SPECIAL_CLASS)
