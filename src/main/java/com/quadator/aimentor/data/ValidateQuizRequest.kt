/*
 * Holds a nullable list of topic strings, serialized through a generated Moshi adapter.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateQuizRequest(
    val topics: List<String>?
)
