/*
 * Supplies a new paging config on each call, with placeholders off, 20-item pages, a 60-item first
 * load, a 40-item prefetch distance and no size cap.
 */
package com.quadator.unacademyhome.planner.ui

import androidx.paging.PagedList

internal object NonRealTimePagedListConfigProvider : () -> PagedList.Config {
    override fun invoke(): PagedList.Config = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setPageSize(20)
        .setInitialLoadSizeHint(60)
        .setPrefetchDistance(40)
        .setMaxSize(Int.MAX_VALUE)
        .build()
}
