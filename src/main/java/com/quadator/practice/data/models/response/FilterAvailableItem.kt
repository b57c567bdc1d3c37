/*
 * Holds one filter as its name, its key and the list of FilterItem values it offers, each of which
 * may be null.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterAvailableItem(
    val values: List<FilterItem>?,
    val name: String?,
    val key: String?
)
