/*
 * Smooth-scrolls the list nested as the first child of the fragment's recycler view to the given
 * position.
 */
package com.quadator.saved.ui.fragments

import androidx.recyclerview.widget.RecyclerView

class ScrollToPositionAction(
    private val fragment: SavedSessionsFragment,
    private val position: Int?
) : Function0<Unit> {
    override fun invoke() {
        val child = fragment.binding?.recyclerView?.getChildAt(0)
        // Nothing happens if the binding is absent or that child is not a RecyclerView. Otherwise
        // position must be non-null, or !! throws.
        when (child) {
            is RecyclerView -> child.smoothScrollToPosition(position!!)
        }
    }
}
