/*
 * Top-level search page payload pairing the query string with its result blocks, both optional and
 * bound to their JSON keys.
 */
package com.quadator.search.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchQueryPageResult(
    @Json(name = "blocks")
    val blocks: List<SearchQueryBlock>?,
    @Json(name = "query")
    val query: String?
)
