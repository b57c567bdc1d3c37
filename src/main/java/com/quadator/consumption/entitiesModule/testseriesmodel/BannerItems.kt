/*
 * Holds a banner's heading, image, show_cta flag, background color and item list. Every field is
 * nullable, so absent JSON keys become null.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerItems(
    @Json(name = "heading")
        val heading: String?,
    @Json(name = "image")
        val image: String?,
    @Json(name = "show_cta")
        val show_cta: Boolean?,
    @Json(name = "background_color")
        val background_color: String?,
    @Json(name = "items")
        val items: List<Item?>?
)
