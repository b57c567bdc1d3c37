/*
 * Holds nullable topic strings and a nullable class_uid for Moshi JSON binding.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class QuizContext(
    public val topics: List<String>?,
    @Json(name = "class_uid")
    public val classUid: String?,
)
