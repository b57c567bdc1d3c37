/*
 * Carries the JSON is_conflicting flag, which stays null when the key is missing or null.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConflictSessionResult(
        @Json(name = "is_conflicting") val isConflicting: Boolean?
)
