/*
 * Filter request body holding key/value filter entries and sorter strings, both defaulting to
 * empty mutable lists when absent.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterPayloadData(
    val filters: MutableList<FiltersData> = arrayListOf(),
    val sorters: MutableList<String> = arrayListOf(),
) {
    @JsonClass(generateAdapter = true)
    data class FiltersData(
        val key: String,
        val value: List<String>
    )
}
