/*
 * Supplies a new paging config on each call, with placeholders on, 20-item pages, a 100-item first
 * load, a 40-item prefetch distance and no size cap.
 */
package com.quadator.unacademyhome.planner.ui

import androidx.paging.PagedList

internal object PagedListConfigProvider : () -> PagedList.Config {
    override fun invoke(): PagedList.Config = PagedList.Config.Builder()
        .setEnablePlaceholders(true)
        .setPageSize(20)
        .setInitialLoadSizeHint(100)
        .setPrefetchDistance(40)
        .setMaxSize(Int.MAX_VALUE)
        .build()
}
