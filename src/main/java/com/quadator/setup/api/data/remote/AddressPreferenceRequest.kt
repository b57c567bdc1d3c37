/*
 * Request body that pairs a goal uid with its preference entries; both fields are nullable and map
 * to snake_case JSON keys.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressPreferenceRequest(
    @Json(name = "goal_uid")
    val goalUid: String?,
    @Json(name = "preference_data")
    val preferenceData: List<PreferenceData>?
)
