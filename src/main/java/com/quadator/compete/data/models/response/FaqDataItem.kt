/*
 * A single FAQ entry that pairs a question with its answer, both required and non-null.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqDataItem(
    val answer: String,
    val question: String
)
