package com.quadator.aimentor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The text whose spoken hint the mentor is asked for (the body of the hint-audio request).
 */
@JsonClass(generateAdapter = true)
data class HintAudioRequest(
    @Json(name = "text") val text: String
)
