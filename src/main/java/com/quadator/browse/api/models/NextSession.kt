/*
 * Pairs optional properties with an optional rank, each null when its key is missing.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextSession(

    @Json(name = "properties")
    val properties: Properties? = null,

    @Json(name = "rank")
    val rank: Int? = null
)
