/*
 * Holds counts of competes attempted, lost and won, each nullable and mapped from the snake_case
 * JSON key named beside it.
 */
package com.quadator.compete.api.data.models.responses.contestModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompeteAggregateInfo(

    @Json(name = "competes_attempted")
    val competesAttempted: Int?,

    @Json(name = "competes_lost")
    val competesLost: Int?,

    @Json(name = "competes_won")
    val competesWon: Int?
)
