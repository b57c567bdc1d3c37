/*
 * Lays items out in a horizontal row. After every layout pass and scroll step it scales and shifts
 * each attached child by its distance from the row's center, then reports when a different adapter
 * position becomes the one nearest the center. The spacing between the first two attached children
 * is the unit of distance. indexAtCenter is updated before the callbacks run, so they can read the
 * new value.
 */
package com.quadator.designsystem.platform.template.gallery

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class GalleryCarouselLayoutManager(
    context: Context,
    private val callbacks: LayoutManagerCallbacks,
) : LinearLayoutManager(context, HORIZONTAL, false) {

    var indexAtCenter = 0
        private set

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        checkForItemInCenter()
        callbacks.onLayoutCompleted()
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    val distanceBetweenCenters: Float
        get() {
            // left and right ignore translationX and scale, so the transforms set in
            // checkForItemInCenter don't skew this measurement. With one child or none there is no
            // spacing, and the result is 0.
            return if (childCount <= 1) {
                0f
            } else {
                val firstItem = getChildAt(0)!!
                val firstCenter = (firstItem.right + firstItem.left) / 2f
                val secondItem = getChildAt(1)!!
                val secondCenter = (secondItem.right + secondItem.left) / 2f
                abs(secondCenter - firstCenter)
            }
        }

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
        val parentWidthToCompare = width / 2f
        var minAbs = Float.POSITIVE_INFINITY
        var winnerChild: View? = null
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)!!
            val childCenter = (childAt.left + childAt.right) / 2f
            val diff = childCenter - parentWidthToCompare
            val abs = abs(diff)
            // The largest shift is 20% of the child's width: a 100px child moves at most 20px. The
            // shift is positive when the child's center lies right of the row's center.
            val maxDiff = childAt.width * (1f - 0.6f) / 2
            val sign = if (diff >= 0) 1 else -1

            // Items shrink from 1.4x at the center to 1x one item away and get pulled toward the center
            val factor = (abs / distanceBetweenCenters).coerceAtMost(1f).takeUnless { it.isNaN() } ?: 0f
            val translationX = sign * factor * maxDiff
            val scaleFactor = 1.4f - factor * (1f - 0.6f)

            // Ties keep the earlier child, because only a strictly smaller distance replaces the
            // winner.
            if (abs < minAbs) {
                minAbs = abs
                winnerChild = childAt
            }

            childAt.translationX = translationX
            childAt.scaleX = scaleFactor
            childAt.scaleY = scaleFactor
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
}
