/*
 * JSON-mapped block of SearchQueryBlockItem entries with a key, title, index name and query id,
 * each of which may be null.
 */
package com.quadator.search.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchQueryBlock(
    @Json(name = "items") val items: List<SearchQueryBlockItem>?,
    @Json(name = "key") val key: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "index_name") val indexName: String?,
    @Json(name = "query_id") val queryId: String?
)
