/*
 * Lays out items in a horizontal row and finds the child whose center is nearest the list's center
 * after every layout pass and every horizontal scroll. When that child's adapter position differs
 * from the stored one, the position is recorded and reported with a direction. Scrolling can be
 * switched off through allowScroll.
 */
package com.quadator.saved.notebook.recyclerviews.notespreview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class CustomLayoutManager(
    context: Context,
    private val callbacks: Callbacks,
) : LinearLayoutManager(context, HORIZONTAL, false) {

    interface Callbacks {
        fun onItemInFocusChange(position: Int, direction: Int)
        fun onLayoutCompleted()
    }

    /**
     * Starts at 0, so a first layout with item 0 centered reports no change.
     */
    var indexAtCenter = 0
        private set

    var allowScroll: Boolean = true

    val distanceBetweenCenters: Float
        get() {
            // With fewer than two children there is no spacing to measure; otherwise, for example,
            // children spanning 0–200 and 220–420 have centers 100 and 320, giving 220.
            if (childCount <= 1) return 0f

            val firstView = getChildAt(0)!!
            val secondView = getChildAt(1)!!

            val firstViewCenter = (firstView.right + firstView.left) / 2f
            val secondViewCenter = (secondView.right + secondView.left) / 2f

            return abs(secondViewCenter - firstViewCenter)
        }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Runs before the callback so onLayoutCompleted listeners already see the updated
        // indexAtCenter.
        checkForItemInCenter()
        callbacks.onLayoutCompleted()
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)

        // This solution only supports horizontal RecyclerView
        if (orientation == HORIZONTAL) {
            checkForItemInCenter()
        }

        return scrolled
    }

    fun checkForItemInCenter() {
        val screenCenter = width / 2f
        var centerView: View? = null
        var distanceFromCenter = Float.POSITIVE_INFINITY

        for (i in 0 until childCount) {
            val currentView = getChildAt(i)!!

            currentView.let {
                val viewCenter = (it.left + it.right) / 2f
                val distanceToCenter = abs(viewCenter - screenCenter)

                // Strict less-than keeps the earlier child when two are equally near the center.
                if (distanceToCenter < distanceFromCenter) {
                    distanceFromCenter = distanceToCenter
                    centerView = it
                }
            }
        }

        centerView?.let {
            val position = getPosition(it)

            if (position != indexAtCenter) {
                // Moving from position 2 to 5 gives direction 1; moving from 5 to 2 gives -1.
                val direction = if (position > indexAtCenter) 1 else -1
                indexAtCenter = position

                callbacks.onItemInFocusChange(indexAtCenter, direction)
            }
        }
    }

    override fun canScrollHorizontally(): Boolean {
        // When false, RecyclerView stops passing horizontal drags and flings to this manager.
        return allowScroll
    }
}
