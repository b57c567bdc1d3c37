/*
 * A frame layout that by default draws its children in reverse order, so the first child appears
 * on top. disableReverseLayout switches back to normal order.
 */
package com.quadator.consumption.basestylemodule

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ReverseFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        isChildrenDrawingOrderEnabled = true
    }

    fun disableReverseLayout(){
        isChildrenDrawingOrderEnabled = false
    }

    // Draws children from last to first.
    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int {
        // With 3 children, drawing positions 0, 1 and 2 map to children 2, 1 and 0.
        return childCount - 1 - drawingPosition
    }
}
