/*
 * Pairs an optional integer key with optional text, both read from JSON.
 */
package com.quadator.consumption.entitiesModule.batchGroupDetail

import com.squareup.moshi.Json

data class ClassType(
    @Json(name = "key") val key: Int? = null,
    @Json(name = "text") val text: String? = null,
)
