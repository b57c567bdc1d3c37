/*
 * Pairs an optional text and image string, either of which may be null.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerDetails(
    val text:String?,
    val image:String?
)
