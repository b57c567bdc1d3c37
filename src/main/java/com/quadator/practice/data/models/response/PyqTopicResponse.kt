/*
 * Moshi-read topic holding a name, a uid, and nullable lists of integer lists.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PyqTopicResponse(
    val name: String? = null,
    val uid: String? = null,
    val year: List<List<Int>>? = null,
)
