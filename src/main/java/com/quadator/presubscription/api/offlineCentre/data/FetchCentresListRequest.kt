/*
 * Request body for fetching a centres list. userUid is the only field without a default, so a
 * caller must always supply it.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchCentresListRequest(
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "lat")
    val lat: Double? = null,
    @Json(name = "long")
    val long: Double? = null,
    @Json(name = "state")
    val state: String? = null,
    @Json(name = "user_uid")
    val userUid: String,
    @Json(name = "goal_uid")
    val goalUid: String? = null,
    @Json(name = "is_location_selected")
    val isLocationSelected: Boolean = false,
)
