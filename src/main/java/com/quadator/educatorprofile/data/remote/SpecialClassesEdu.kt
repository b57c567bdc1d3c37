/*
 * Holds one scored entry whose payload is a Value.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing "value" key yields a new Value(), while the other properties default to null.
 */
@JsonClass(generateAdapter = true)
data class SpecialClassesEdu(
    @Json(name = "_score") val Score: Int? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "value") val value: Value? = Value(),
    @Json(name = "_scores") val Scores: List<Int>? = null


)
