package com.quadator.epoxy.inhouse

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks the pager for the next page when the last visible item comes within the config's
 * prefetchDistance of the end of the list, and for the previous page likewise at the top.
 * The recycler view needs a LinearLayoutManager (or a GridLayoutManager).
 */
fun attachPaginationListener(recyclerView: RecyclerView, pager: UnPager<*, *, *, *>) {
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val itemCount = layoutManager.itemCount
            if (itemCount == 0) return
            val distance = pager.config.prefetchDistance
            if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= itemCount - 1 - distance) {
                pager.loadNext()
            } else if (dy < 0 && layoutManager.findFirstVisibleItemPosition() <= distance) {
                pager.loadPrevious()
            }
        }
    })
}
