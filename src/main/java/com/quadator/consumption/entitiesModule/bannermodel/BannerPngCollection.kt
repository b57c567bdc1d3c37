/*
 * Wraps one optional app entry of banner images for JSON mapping.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerPngCollection(
    val app: BannerPngItem?
)
