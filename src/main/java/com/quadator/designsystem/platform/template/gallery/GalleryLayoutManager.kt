/*
 * Horizontal list manager that, after each layout pass and scroll step, finds the attached child
 * whose center is nearest the row's center and reports when its adapter position changes. The
 * direction is 1 for a higher index and -1 for a lower one. indexAtCenter starts at 0, so nothing
 * is reported while position 0 stays nearest. allowScroll gates horizontal scrolling. Java sees
 * setAllowScroll as applyAllowScroll, because the property already takes the JVM name
 * setAllowScroll.
 */
package com.quadator.designsystem.platform.template.gallery

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class GalleryLayoutManager(
    context: Context,
    private val callbacks: LayoutManagerCallbacks,
) : LinearLayoutManager(context, HORIZONTAL, false) {
    private var indexAtCenter = 0
    var allowScroll = true

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)

        checkForItemInCenter()
        callbacks.onLayoutCompleted()
    }

    override fun supportsPredictiveItemAnimations() = false

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        if (orientation == HORIZONTAL) {
            checkForItemInCenter()
        }
        return scrolled
    }

    fun checkForItemInCenter() {
        val parentWidth = width / 2f
        var minAbs = Float.POSITIVE_INFINITY
        var winnerChild: View? = null
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)!!
            val childCenter = (childAt.left + childAt.right) / 2f
            // Ties keep the earlier child, because only a strictly smaller distance replaces the
            // winner.
            val abs = abs(childCenter - parentWidth)
            if (abs < minAbs) {
                minAbs = abs
                winnerChild = childAt
            }
        }
        winnerChild?.let { child ->
            val position = getPosition(child)
            if (position != indexAtCenter) {
                val direction = if (position > indexAtCenter) 1 else -1
                indexAtCenter = position
                callbacks.onItemInFocusChange(indexAtCenter, direction)
            }
        }
    }

    /**
     * RecyclerView ignores horizontal drags and scrollBy requests while this returns false, so no
     * scroll-driven center checks run then.
     */
    override fun canScrollHorizontally(): Boolean {
        return allowScroll
    }

    /**
     * Sets [allowScroll]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyAllowScroll")
    fun setAllowScroll(value: Boolean) {
        allowScroll = value
    }
}
