/*
 * Pairs an optional rank with optional text for JSON mapping.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CtaText(
    val rank: Int?,
    val text: String?
)
