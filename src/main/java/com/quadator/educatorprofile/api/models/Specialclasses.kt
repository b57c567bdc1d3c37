/*
 * Holds one special-class entry whose properties may all be null; value defaults to a fresh
 * Value() when absent.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Specialclasses(
    @Json(name = "_score")
    val Score: Int? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "value")
    val value: Value? = Value(),
    @Json(name = "_scores")
    val Scores: List<Int>? = null
)
