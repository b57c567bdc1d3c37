/*
 * Describes one page of doubts: a count, next and prev strings and an optional results list.
 */
package com.quadator.askadoubt.model.mydoubts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyDoubts(
    val count: Int? = null,
    val next: String? = null,
    val prev: String? = null,
    val results: List<ResultDoubts>? = null,
)
