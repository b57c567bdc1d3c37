/*
 * Request body with one required, non-null session identifier serialized under session_uid.
 */
package com.quadator.practice.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeFinishRequest(
    @param:Json(name = "session_uid") val sessionUID: String
)
