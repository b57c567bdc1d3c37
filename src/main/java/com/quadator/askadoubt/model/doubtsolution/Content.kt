/*
 * Pairs an optional Duration with an optional URL string, both defaulting to null.
 */
package com.quadator.askadoubt.model.doubtsolution

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    val duration: Duration? = null,
    val url: String? = null,
)
