/*
 * Holds three nullable uids mapped to snake_case JSON keys. Each defaults to null, and the adapter
 * relies on that when a key is absent.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSelectedCentreRequest(
    @Json(name = "user_uid")
    val userUid: String? = null,
    @Json(name = "selected_centre_uid")
    val centreUid: String? = null,
    @Json(name = "goal_uid")
    val goalUid: String? = null
)
