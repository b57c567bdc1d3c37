/*
 * Holds four required Int counts read from capitalised JSON keys, plus optional metadata; a
 * missing count fails parsing rather than defaulting.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedItemCount(
    @Json(name = "Lesson")
    val lesson: Int,
    @Json(name = "Question")
    val question: Int,
    @Json(name = "Notes")
    val notes: Int,
    @Json(name = "Quiz")
    val quiz: Int,
    @Json(name = "metadata")
    val metaData: MetaData?
)
