/*
 * Holds one feedback choice; every field is nullable and defaults to null, and is_positive maps to
 * isPositive.
 */
package com.quadator.askadoubt.model.doubtfeedback

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Choice(
    @Json(name = "is_positive") val isPositive: Boolean? = null,
    val rank: Int? = null,
    val text: String? = null,
    val uid: String? = null,

)
