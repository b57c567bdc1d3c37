/*
 * A carousel that snaps the nearest item into place after scrolling and reports each newly snapped
 * adapter position to a callback. setSnapHelperCallback builds the inner snap helper and attaches
 * it to this carousel. Whenever RecyclerView asks the helper for the view to snap to, the helper
 * compares that view's position with selectedPosition, which it shares with the outer carousel,
 * and fires the callback only when the position changes.
 */
package com.quadator.checkout.epoxymodels

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel

class CustomSnappingCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    /**
     * Starts at NO_POSITION, so the first item that snaps always triggers the callback; only the
     * snap helper updates it.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    fun setSnapHelperCallback(callback: (Int) -> Unit) {
        val helper: SnapHelper = CustomLinearSnapHelper(callback)
        // A snap helper cannot be attached while another fling listener is set
        onFlingListener = null
        helper.attachToRecyclerView(this)
    }

    inner class CustomLinearSnapHelper(private val callback: (Int) -> Unit) : LinearSnapHelper() {

        override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
            val snapView = super.findSnapView(layoutManager)

            if (snapView != null) {
                val position = layoutManager.getPosition(snapView)
                // Repeated lookups that land on the same item do not invoke the callback again.
                // The field is written after the callback, so during the callback selectedPosition
                // still holds the previous position.
                if (position != this@CustomSnappingCarousel.selectedPosition) {
                    callback.invoke(position)
                    this@CustomSnappingCarousel.selectedPosition = position
                }
            }

            return snapView
        }
    }
}
