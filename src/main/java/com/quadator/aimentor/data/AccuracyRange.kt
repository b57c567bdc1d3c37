/*
 * Holds two optional integer bounds, gt and lte, for JSON mapping.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccuracyRange(
    val gt: Int?,
    val lte: Int?
)
