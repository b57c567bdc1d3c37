package com.quadator.consumption.basestylemodule.recyclerview.itemdecorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a list: every item gets start and end padding, and `between` pixels
 * separate one item from the next (none before the first).
 */
class GenericSpacingItemDecoration(
    private val start: Int,
    private val between: Int,
    private val end: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val horizontal = (parent.layoutManager?.canScrollHorizontally() ?: false)
        val gap = if (position > 0) between else 0
        if (horizontal) {
            outRect.set(start + gap, 0, end, 0)
        } else {
            outRect.set(0, start + gap, 0, end)
        }
    }
}
