/*
 * Holds the optional "live_at" string, null when the key is absent.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Properties(

    @Json(name = "live_at")
    val liveAt: String? = null
)
