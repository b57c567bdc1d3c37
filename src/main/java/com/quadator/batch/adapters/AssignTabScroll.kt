/*
 * Scrolls the Epoxy list so item index sits offset pixels from the top edge.
 */
package com.quadator.batch.adapters

import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyRecyclerView

internal class AssignTabScroll(
    private val epoxyView: EpoxyRecyclerView,
    private val index: Int,
    private val offset: Int,
) : () -> Unit {

    override fun invoke() {
        scroll()
    }

    /**
     * Does nothing when the layout manager is not a LinearLayoutManager.
     */
    fun scroll() {
        (epoxyView.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(index, offset)
    }
}
