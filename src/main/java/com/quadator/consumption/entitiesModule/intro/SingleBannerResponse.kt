/*
 * Holds a banner's image and click URLs; each defaults to null when missing from JSON.
 */
package com.quadator.consumption.entitiesModule.intro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleBannerResponse(
        @Json(name="clickUrl")
        val clickUrl: String? = null,
        @Json(name="imageUrl")
        val imageUrl: String? = null
)
