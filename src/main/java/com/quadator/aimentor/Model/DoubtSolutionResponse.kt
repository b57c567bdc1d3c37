/*
 * Holds the session id and response text of a doubt solution reply, both optional.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoubtSolutionResponse(
    @Json(name = "session_id")
    val sessionId: String? = null,
    @Json(name = "response_body")
    val responseBody: String? = null
)
