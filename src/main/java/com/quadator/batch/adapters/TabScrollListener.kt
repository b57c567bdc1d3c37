/*
 * On every scroll, records the first visible item and its pixel offset for the tab at position,
 * storing them through the adapter's setScrollPositions under that tab.
 */
package com.quadator.batch.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyRecyclerView

internal class TabScrollListener(
    private val position: Int,
    private val adapter: BatchDetailsAdapter,
    private val epoxyView: EpoxyRecyclerView,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // A position beyond the adapter's tab list is ignored instead of indexing out of range.
        if (position >= adapter.tabs.size)
            return

        val firstVisibleItemPosition = (epoxyView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()

        val childView = (epoxyView.layoutManager as? LinearLayoutManager)?.getChildAt(0)// part of list visible
        val paddingTop = (epoxyView.layoutManager as? LinearLayoutManager)?.paddingTop

        val childViewTop = childView?.top ?: 0 // negative on scrolling
        // This is the first child's top relative to the top padding: a top of 20 with padding 32
        // gives -12, and it is 0 when there is no child or no linear layout.
        val margin = if (paddingTop != null && childView != null) (childViewTop - paddingTop) else 0

        adapter.setScrollPositions(adapter.tabs[position], firstVisibleItemPosition, margin)
    }
}
