/*
 * Holds a nullable next string and a nullable list of SearchQueryBlockItemData.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchQueryPageResult(
        val next: String?,
        val results: List<SearchQueryBlockItemData>?
)
