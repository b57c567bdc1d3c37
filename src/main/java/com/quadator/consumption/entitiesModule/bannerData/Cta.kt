/*
 * Holds three nullable strings read from the JSON keys url, text and cta_type, where cta_type
 * fills the property type.
 */
package com.quadator.consumption.entitiesModule.bannerData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cta(
    @Json(name = "url") var url: String? = null,
    @Json(name = "text") var text: String? = null,
    @Json(name = "cta_type") var type: String? = null
)
