/*
 * Holds one nullable flag read from the is_credits_enabled_on_platform JSON key, null when absent.
 */
package com.quadator.consumption.entitiesModule.creditsControl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditsControlData(
    @Json(name = "is_credits_enabled_on_platform") val isCreditsEnabledOnPlatform: Boolean?,
)
