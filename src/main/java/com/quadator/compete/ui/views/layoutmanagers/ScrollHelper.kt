package com.quadator.compete.ui.views.layoutmanagers

import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView

object ScrollHelper {

    /**
     * Smoothly scrolls the list on by [delta] items (one item is the width of a laid-out child)
     * over [duration] ms; with a reversed layout the items move the other way.
     */
    fun smoothScrollToNDelta(
        recyclerView: RecyclerView,
        layoutManager: ViewPagerLayoutManager,
        delta: Int,
        interpolator: Interpolator,
        duration: Int
    ) {
        val itemWidth = layoutManager.getChildAt(0)?.width ?: return
        val direction = if (layoutManager.reverseLayout) -1 else 1
        recyclerView.smoothScrollBy(direction * delta * itemWidth, 0, interpolator, duration)
    }
}
