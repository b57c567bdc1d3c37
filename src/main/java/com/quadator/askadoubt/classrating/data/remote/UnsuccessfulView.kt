/*
 * Models an unsuccessful-view payload whose choices list declares non-null elements.
 */
package com.quadator.askadoubt.classrating.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnsuccessfulView(
    val choices: List<ClassRatingChoice>? = null,
    val subtext: String? = null,
    val title: String? = null
)
