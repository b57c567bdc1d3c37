/*
 * Pairs a nullable rank number with a nullable exam name, read from "rank" and "exam".
 */
package com.quadator.compete.api.data.models.responses.contestModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompeteRank(

    @Json(name = "rank")
    val rank: Int?,

    @Json(name = "exam")
    val exam: String?
)
