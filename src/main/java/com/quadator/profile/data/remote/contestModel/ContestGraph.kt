/*
 * One point of contest history: a rating paired with a Long epoch value.
 */
package com.quadator.profile.data.remote.contestModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestGraph(
    val rating: Int,
    val epoch: Long
)
