/*
 * Snaps a list to its nearest item only while it is away from both ends, and slows fast horizontal
 * flings before the snap runs.
 */
package com.quadator.saved.notebook.recyclerviews.notespreview

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class NavigationListSnapHelper : LinearSnapHelper() {
    companion object {
        private const val MAX_FLING_SPEED = 1750
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        if (layoutManager is LinearLayoutManager && !needToDoSnap(layoutManager)) {
            // A null snap view tells SnapHelper to leave the list where it stopped.
            return null
        }
        return super.findSnapView(layoutManager)
    }

    // Snap only while neither the first nor the last item is fully visible
    fun needToDoSnap(manager: LinearLayoutManager): Boolean {
        // With 10 items lastPosition is 9; an empty list gives -1, which equals the no-position
        // result, so it never snaps.
        val lastPosition = manager.itemCount - 1
        val isAtRightNow = manager.findFirstCompletelyVisibleItemPosition() == 0
        val isAtEndNow = manager.findLastCompletelyVisibleItemPosition() == lastPosition
        return !isAtRightNow && !isAtEndNow
    }

    // Caps the horizontal fling velocity at MAX_FLING_SPEED, keeping its direction
    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        // A fling of -3000 becomes -1750, and one of 1200 stays 1200.
        val velocity = Math.min(Math.abs(velocityX), MAX_FLING_SPEED) * if (velocityX < 0) -1 else 1
        return super.onFling(velocity, velocityY)
    }
}
