/*
 * Holds one rating choice from JSON; every field, including each options entry, is nullable.
 */
package com.quadator.askadoubt.classrating.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassRatingChoice(
    val description: String? = null,
    val id: Int? = null,
    val rank: Int? = null,
    val options: List<ClassRatingOption?>? = null,
    val subtext: String? = null,
    val title: String? = null
)
