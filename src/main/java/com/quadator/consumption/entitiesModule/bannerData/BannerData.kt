/*
 * Wraps the optional Data object read from the JSON key banner_data, which is null when the key is
 * absent.
 */
package com.quadator.consumption.entitiesModule.bannerData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerData(
    @Json(name = "banner_data") val bannerData: Data? = null
)
