/*
 * Holds one nullable string that is read from and written to the JSON key "app_url".
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageUrl(
    @Json(name = "app_url")
    val appUrl: String?
)
