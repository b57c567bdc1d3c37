/*
 * Moshi-mapped paged response: count, next and prev strings and results, all defaulting to null.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassDoubtsResponse (
    val count: Int? = null,
    val next: String?= null,
    val prev: String?= null,
    val results: ClassDoubtsResult? = null
)
