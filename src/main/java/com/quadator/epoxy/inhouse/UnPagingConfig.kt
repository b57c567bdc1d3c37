package com.quadator.epoxy.inhouse

/**
 * initialKey is the key of the first page, pageSize the item count asked for per page,
 * prefetchDistance how many items before either end of the list the next load starts, and
 * initialLoadPages how many pages the first load (and every refresh) fetches one after another.
 */
data class UnPagingConfig<Key : Any>(
    val initialKey: Key,
    val pageSize: Int,
    val prefetchDistance: Int,
    val initialLoadPages: Int = 1
)
