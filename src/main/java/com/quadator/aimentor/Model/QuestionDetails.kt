/*
 * Holds a question's required text and an optional image that defaults to null.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionDetails(@Json(name = "text") val text: String,
                           @Json(name = "image") val image: String? = null)
