/*
 * Carries one optional collection name, with a Moshi adapter generated for it.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchQueryCollection(
    val name: String?
)
