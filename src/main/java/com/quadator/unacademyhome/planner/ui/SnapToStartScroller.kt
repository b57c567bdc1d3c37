/*
 * A smooth scroller whose vertical snap preference aligns the target item's top with the top of
 * the RecyclerView.
 */
package com.quadator.unacademyhome.planner.ui

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class SnapToStartScroller(private val context: Context?, scrollerContext: Context) :
    LinearSmoothScroller(scrollerContext) {
    /**
     * To always snap to top.
     */
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
