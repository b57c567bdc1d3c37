/*
 * Request body naming a goal and a language number, both nullable.
 */
package com.quadator.practice.data.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeLanguageChangeRequest(
    val goal: String?,
    val language: Int?
)
