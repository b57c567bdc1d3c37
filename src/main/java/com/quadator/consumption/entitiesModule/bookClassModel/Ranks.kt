/*
 * Wraps a nullable list of Rank entries under the "ranks" key.
 */
package com.quadator.consumption.entitiesModule.bookClassModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class Ranks(
    @Json(name = "ranks")
    val ranks: List<Rank>?
)
