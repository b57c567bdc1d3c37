/*
 * Holds one search page, its blocks and query; @JsonClass has Moshi generate its adapter.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyllabusSearchQueryPageResult(
    val blocks: List<SyllabusSearchQueryBlock>?,
    val query: String?,
)
