/*
 * Pairs a nullable key with a nullable count read from JSON "doc_count", both defaulting to null.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class KeyDocCount(
    public val key: String? = null,
    @Json(name = "doc_count")
    public val docCount: Int? = null,
)
