/*
 * One point of the rating history: a rating paired with an epoch time.
 */
package com.quadator.compete.api.data.models.responses.contestModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestGraph(
    val rating: Int,
    val epoch: Long
)
