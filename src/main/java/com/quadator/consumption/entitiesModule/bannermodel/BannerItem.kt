/*
 * Base banner type whose single property maps from the banner_type_str key.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BannerItem(
    @Json(name = "banner_type_str")
    val type: BannerType?
)
