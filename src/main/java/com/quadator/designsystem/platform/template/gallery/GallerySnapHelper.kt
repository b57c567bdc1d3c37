/*
 * Snap helper that skips snapping whenever a LinearLayoutManager shows its first or last item
 * completely, so the list can rest flush at either end. It also caps fling speed before the usual
 * linear snapping.
 */
package com.quadator.designsystem.platform.template.gallery

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class GallerySnapHelper : LinearSnapHelper() {

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        return if (
            (layoutManager is LinearLayoutManager) &&
            !needToDoSnap(layoutManager)
        ) null else super.findSnapView(layoutManager)
    }

    fun needToDoSnap(manager: LinearLayoutManager): Boolean {
        // With no items, lastNav is -1, which matches the NO_POSITION result, so an empty list
        // never snaps.
        val lastNav = manager.itemCount - 1
        val firstCompletelyVisible = manager.findFirstCompletelyVisibleItemPosition() == 0
        val lastCompletelyVisible = manager.findLastCompletelyVisibleItemPosition() == lastNav
        return !firstCompletelyVisible && !lastCompletelyVisible
    }

    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        // Keeps the sign and clamps the magnitude: -4000 becomes -1750, while 900 stays 900.
        val multiple = if (velocityX < 0) -1 else 1
        return super.onFling(min(abs(velocityX), MAX_FLING_SPEED) * multiple, velocityY)
    }

    companion object {
        private const val MAX_FLING_SPEED = 1750
    }
}
