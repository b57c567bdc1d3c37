/*
 * Holds list state with a loading flag, current page number and a flag for whether more items
 * remain.
 */
package com.quadator.community.viewmodel

data class PaginatedResource<T>(
    val data: List<T>?,
    val isLoading: Boolean,
    val page: Int,
    val hasMoreItems: Boolean
)
