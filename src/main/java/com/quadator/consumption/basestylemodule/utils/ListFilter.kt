/*
 * Pairs a titled, keyed filter list with its mutable current selection.
 */
package com.quadator.consumption.basestylemodule.utils

data class ListFilter(
    val title: String,
    var selectedFilter: Filter,
    val filters: List<Filter>,
    val filterKey: String
)
