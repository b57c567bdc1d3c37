/*
 * Moshi model for a version-support check. Both flags are nullable and default to null when absent
 * from the JSON.
 */
package com.quadator.planner.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsClassVersionSupportedResponse(
    val supported: Boolean? = null,
    @Json(name = "update_available")
    val updateAvailable: Boolean? = null
)
