package com.quadator.compete.ui.views.layoutmanagers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A horizontal layout manager that knows which item sits nearest the centre of the list.
 */
open class ViewPagerLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = RecyclerView.HORIZONTAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private var itemRotation: Boolean = true
    private var infinite: Boolean = false

    fun setItemRotation(enable: Boolean) {
        itemRotation = enable
        requestLayout()
    }

    fun setInfinite(enable: Boolean) {
        infinite = enable
        requestLayout()
    }

    fun getItemRotation(): Boolean = itemRotation

    fun getInfinite(): Boolean = infinite

    /**
     * The adapter position of the laid-out item whose centre is nearest the list's centre; 0 when
     * nothing is laid out.
     */
    val currentPosition: Int
        get() {
            val center = width / 2
            var nearest: Int? = null
            var nearestDistance = Int.MAX_VALUE
            for (i in 0 until childCount) {
                val child = getChildAt(i) ?: continue
                val childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
                val distance = abs(childCenter - center)
                if (distance < nearestDistance) {
                    nearestDistance = distance
                    nearest = getPosition(child)
                }
            }
            return nearest ?: 0
        }
}
