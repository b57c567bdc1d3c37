/*
 * Holds a total and a correct count, both required non-null ints in JSON.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScoreDetails(
    val total: Int,
    val correct: Int
)
