/*
 * Holds one scored entry: its _score, a type label and a nested Value, each null when absent.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchData(

    @Json(name = "_score")
    val Score: Int? = null,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "value")
    val value: Value? = null
)
