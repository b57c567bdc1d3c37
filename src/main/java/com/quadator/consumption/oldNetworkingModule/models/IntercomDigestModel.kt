/*
 * Holds an optional digest string, read from the JSON key access_token.
 */
package com.quadator.consumption.oldNetworkingModule.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntercomDigestModel(
    @Json(name = "access_token")
    val digest: String? = null
)
