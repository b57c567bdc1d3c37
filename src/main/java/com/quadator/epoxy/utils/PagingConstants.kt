/*
 * Shared paging settings: requests start at offset zero, load ten items per page, and show no
 * placeholders.
 */
package com.quadator.epoxy.utils

import androidx.paging.PagingConfig

internal const val INITIAL_PAGE_OFFSET = 0
internal const val OFFSET = "offset"
const val INITIAL_PAGE_SIZE = 10
const val DEFAULT_PAGE_SIZE = 10
const val PREFETCH_DISTANCE = 10

val defaultPagingConfig = PagingConfig(
    initialLoadSize = INITIAL_PAGE_SIZE,
    pageSize = DEFAULT_PAGE_SIZE,
    prefetchDistance = PREFETCH_DISTANCE,
    enablePlaceholders = false
)
