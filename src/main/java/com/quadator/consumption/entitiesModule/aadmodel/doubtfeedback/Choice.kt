/*
 * Holds one option parsed from JSON; each field is nullable, defaults to null, and is_positive
 * maps to isPositive.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtfeedback

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Choice(
    @Json(name = "is_positive")
    val isPositive: Boolean? = null,
    val rank: Int? = null,
    val text: String? = null,
    val uid: String? = null
)
