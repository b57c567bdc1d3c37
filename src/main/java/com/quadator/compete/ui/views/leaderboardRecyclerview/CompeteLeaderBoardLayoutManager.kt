/*
 * Vertical, non-reversed linear layout manager whose scrolling can be switched off with
 * setCanScroll; while off, canScrollVertically reports false whatever the base manager allows.
 */
package com.quadator.compete.ui.views.leaderboardRecyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CompeteLeaderBoardLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {
    private var canScroll = true
    fun setCanScroll(scroll: Boolean) {
        this.canScroll = scroll
    }

    override fun setReverseLayout(reverseLayout: Boolean) {
        super.setReverseLayout(reverseLayout)
    }

    override fun canScrollVertically(): Boolean {
        return canScroll && super.canScrollVertically()
    }
}
