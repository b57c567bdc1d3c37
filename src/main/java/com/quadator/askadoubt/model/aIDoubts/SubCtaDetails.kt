/*
 * Pairs optional text with optional ctaText, which maps to the JSON key cta_text.
 */
package com.quadator.askadoubt.model.aIDoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubCtaDetails(
    val text: String? = null,
    @Json(name = "cta_text")
    val ctaText: String? = null,
)
