/*
 * A RecyclerView that stops as soon as the finger lifts, so no fling carries the list on.
 */
package com.quadator.consumption.unacademyapp.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class WrapperRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Settling also covers smoothScrollBy, so programmatic smooth scrolls are cut off as well.
        if (state == SCROLL_STATE_SETTLING) stopScroll()
    }
}
