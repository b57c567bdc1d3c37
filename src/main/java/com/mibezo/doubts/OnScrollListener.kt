package com.mibezo.doubts

import androidx.recyclerview.widget.RecyclerView

/**
 * Reports whether a view above the list should be hidden: hidden once the list has scrolled away
 * from its top, shown again when it is back at the top. Reports only on a change.
 */
abstract class OnScrollListener : RecyclerView.OnScrollListener() {
    private var hidden: Boolean? = null

    abstract fun hideView(hide: Boolean)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val hide = recyclerView.canScrollVertically(-1)
        if (hidden != hide) {
            hidden = hide
            hideView(hide)
        }
    }
}
