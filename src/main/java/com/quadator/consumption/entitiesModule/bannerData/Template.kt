/*
 * Carries a banner's template type, read from "template_type", null when absent.
 */
package com.quadator.consumption.entitiesModule.bannerData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Template(

    @Json(name = "template_type")
    var type: String? = null

)
