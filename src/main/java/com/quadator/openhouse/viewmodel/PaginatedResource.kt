/*
 * Holds one page of items with loading and more-items flags.
 */
package com.quadator.openhouse.viewmodel

data class PaginatedResource<T>(
    val data: List<T>?,
    val isLoading: Boolean,
    val page: Int,
    val hasMoreItems: Boolean
)
