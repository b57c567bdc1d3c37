/*
 * Holds one scored batch entry; Moshi maps the JSON keys _score, type and value, each defaulting
 * to null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchData(
        @Json(name="_score")
        val Score: Int? = null,
        @Json(name="type")
        val type: String? = null,
        @Json(name="value")
        val value: Value? = null
)
