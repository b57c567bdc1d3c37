package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds two nullable feature flags that default to false only when their JSON key is absent.
 */
@JsonClass(generateAdapter = true)
data class LMFeaturesResponse(
    @Json(name = "pause_mentorship") val pauseMentorship: Boolean? = false,
    @Json(name = "call_preference") val pauseMentorCallPreferences: Boolean? = false
)
