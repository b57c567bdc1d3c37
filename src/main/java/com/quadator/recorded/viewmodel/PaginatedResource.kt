/*
 * Snapshot of a paged list: items, loading flag, next page, more-pages flag.
 */
package com.quadator.recorded.viewmodel

data class PaginatedResource<T>(
    val data: List<T>?,
    val isLoading: Boolean,
    val page: Int,
    val hasMoreItems: Boolean
)
