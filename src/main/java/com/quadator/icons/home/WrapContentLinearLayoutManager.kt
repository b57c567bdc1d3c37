package com.quadator.icons.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.core.logger.UnLog

/**
 * Vertical LinearLayoutManager for the home feed. The feed adapter reads its rows from a list that
 * can change before the differ's list does, so a layout pass may meet an out-of-range position:
 * that pass is logged and dropped instead of crashing, and the next one lays the rows out.
 */
class WrapContentLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            UnLog.e("WrapContentLinearLayoutManager", "Inconsistency detected: ${e.message}")
        }
    }
}
