/*
 * Carries optional text and an icon URL, the latter read from the JSON key icon_url.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardPointer (
    val text : String? = null,
    @Json(name = "icon_url" ) val iconUrl : String? = null
)
