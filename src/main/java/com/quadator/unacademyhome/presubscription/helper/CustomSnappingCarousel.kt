/*
 * Extends the Epoxy Carousel so a LinearSnapHelper reports each newly snapped item position to a
 * caller-supplied callback, keeping the last reported position in selectedPosition to suppress
 * repeats.
 */
package com.quadator.unacademyhome.presubscription.helper

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class CustomSnappingCarousel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    var selectedPosition: Int = RecyclerView.NO_POSITION

    fun setSnapHelperCallback(callback: (Int) -> Unit) {
        CustomLinearSnapHelper(callback).also {
            // attachToRecyclerView throws if an OnFlingListener is already set, so the existing
            // one is cleared first.
            onFlingListener = null
            it.attachToRecyclerView(this)
        }
    }

    inner class CustomLinearSnapHelper(private val callback: (Int) -> Unit) :
        LinearSnapHelper() {

        override fun findSnapView(layoutManager: LayoutManager): View? {
            return super.findSnapView(layoutManager)?.also {
                val position = layoutManager.getPosition(it)
                // Starting from NO_POSITION, the first snap always fires; snapping to item 3 twice
                // in a row fires the callback once.
                if (selectedPosition != position) {
                    callback(position)
                    selectedPosition = position
                }
            }
        }
    }
}
