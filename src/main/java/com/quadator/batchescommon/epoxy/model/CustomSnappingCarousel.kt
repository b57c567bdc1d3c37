/*
 * An Epoxy carousel that reports which item the snap helper settles on. setSnapHelperCallback
 * attaches a linear snap helper whose findSnapView stores the snapped position in selectedPosition
 * and calls the callback only when that position changes.
 */
package com.quadator.batchescommon.epoxy.model

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class CustomSnappingCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    inner class CustomLinearSnapHelper(
        private val callback: (position: Int) -> Unit
    ) : LinearSnapHelper() {

        override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
            val snapView = super.findSnapView(layoutManager)
            if (snapView != null) {
                val position = layoutManager.getPosition(snapView)
                // selectedPosition starts at -1, so the first snap is always reported and later
                // snaps onto the same item are not reported again.
                if (position != selectedPosition) {
                    callback(position)
                    selectedPosition = position
                }
            }
            return snapView
        }
    }

    var selectedPosition = -1
    fun setSnapHelperCallback(callback: (position: Int) -> Unit) {
        CustomLinearSnapHelper(callback).apply {
            // Clears the carousel's current fling listener, because attachToRecyclerView throws if
            // one is already set.
            onFlingListener = null
            attachToRecyclerView(this@CustomSnappingCarousel)
        }
    }
}
