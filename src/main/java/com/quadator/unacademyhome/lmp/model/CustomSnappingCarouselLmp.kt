/*
 * An Epoxy carousel that snaps items with a linear snap helper and passes the adapter position of
 * each newly snapped item to a callback the caller supplies. The inner snap helper reads and
 * updates the carousel's selectedPosition, so repeated snap queries for the same item do not fire
 * the callback again.
 */
package com.quadator.unacademyhome.lmp.model

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel

class CustomSnappingCarouselLmp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    /**
     * -1 means nothing has snapped yet, so a first snap to position 0 still differs from it and
     * fires the callback.
     */
    var selectedPosition = -1

    fun setSnapHelperCallback(callback: (position: Int) -> Unit) {
        val snapHelper: SnapHelper = CustomLinearSnapHelper(callback)
        // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already set,
        // so any existing one is cleared first.
        this.onFlingListener = null
        snapHelper.attachToRecyclerView(this)
    }

    inner class CustomLinearSnapHelper(private val callback: (position: Int) -> Unit) :
        LinearSnapHelper() {

        override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
            val view = super.findSnapView(layoutManager)
            // Notify only when the snapped item changes
            view?.let {
                val currentPosition = layoutManager.getPosition(it)

                // findSnapView can be queried many times while scrolling settles. For example,
                // moving from item 2 to item 3 calls callback(3) once, and later queries that
                // return item 3 do nothing.
                if (currentPosition != selectedPosition) {
                    callback(currentPosition)
                    selectedPosition = currentPosition
                }
            }
            return view
        }
    }
}
