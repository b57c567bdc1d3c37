/*
 * Carries optional content text and its type, the latter mapped to the JSON key content_type.
 */
package com.quadator.askadoubt.model.aIDoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Solution(
    val content: String? = null,
    @Json(name = "content_type")
    val contentType: String? = null,
)
