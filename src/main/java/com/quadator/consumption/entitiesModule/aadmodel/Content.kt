/*
 * Holds a JSON page's count plus its prev and next links; any field may be null.
 */
package com.quadator.consumption.entitiesModule.aadmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    val count: Int?,
    @Json(name = "prev") val prevContentUrl: String?,
    @Json(name = "next") val nextContentUrl: String?
)
