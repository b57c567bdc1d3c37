/*
 * One paged-list state: items, loading flag, page, more-available flag.
 */
package com.quadator.syllabus.viewmodel

data class PaginatedResource<T>(
    val data: List<T>?,
    val isLoading: Boolean,
    val page: Int,
    val hasMoreItems: Boolean,
)
