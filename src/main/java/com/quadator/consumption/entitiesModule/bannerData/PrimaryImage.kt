/*
 * Holds a banner image's web, app and click values, all nullable and null when absent from JSON.
 */
package com.quadator.consumption.entitiesModule.bannerData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaryImage(

    @Json(name = "web")
    var web: String? = null,
    @Json(name = "app")
    var app: String? = null,
    @Json(name = "click_url")
    var clickUrl: String? = null

)
