package com.quadator.specialclass.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds equal spacing between grid items, optionally also on the outer edges.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val orientation: Int = 1,
    private val includeEdge: Boolean = false,
) : RecyclerView.ItemDecoration() {
    /**
     * Worked example with spanCount 3 and spacing 30, includeEdge on: columns get left/right of
     * 30/10, 20/20 and 10/30. Every gap and both outer edges are then 30. With includeEdge off the
     * pairs are 0/20, 10/10 and 20/0, so only the inner gaps are 30. Integer division can leave
     * gaps a pixel short when spacing does not divide evenly by spanCount.
     */
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column
        // Any orientation other than VERTICAL is laid out as horizontal. The same maths then
        // applies to top/bottom, and left/right take the row spacing.
        if (orientation == RecyclerView.VERTICAL) {
            if (includeEdge) {
                outRect.left =
                    spacing - column * spacing / spanCount // spacing - column * ((1f / spanCount) * spacing)
                outRect.right =
                    (column + 1) * spacing / spanCount // (column + 1) * ((1f / spanCount) * spacing)
                if (position < spanCount) { // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing // item bottom
            } else {
                outRect.left = column * spacing / spanCount // column * ((1f / spanCount) * spacing)
                outRect.right =
                    spacing - (column + 1) * spacing / spanCount // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // The first row gets no top offset, so spacing appears only between rows.
                if (position >= spanCount) {
                    outRect.top = spacing // item top
                }
            }
        } else {
            if (includeEdge) {
                outRect.top =
                    spacing - column * spacing / spanCount // spacing - column * ((1f / spanCount) * spacing)
                outRect.bottom =
                    (column + 1) * spacing / spanCount // (column + 1) * ((1f / spanCount) * spacing)
                if (position < spanCount) { // left edge
                    outRect.left = spacing
                }
                outRect.right = spacing // item right
            } else {
                outRect.top = column * spacing / spanCount // column * ((1f / spanCount) * spacing)
                outRect.bottom =
                    spacing - (column + 1) * spacing / spanCount // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // The first column gets no left offset, so spacing appears only between columns.
                if (position >= spanCount) {
                    outRect.left = spacing // item left
                }
            }
        }
    }
}
