/*
 * Carries a text string and an integer type; neither has a default, so callers must pass both.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * Time and trial info model
 */
data class TimeAndTrialInfo(

    @Json(name = "text")
    val text: String?,

    @Json(name = "type")
    val type: Int?
)
