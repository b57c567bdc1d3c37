/*
 * Bends a horizontal list onto the top of a circle, so items far from the centre drop down the arc
 * and shrink. After each layout pass and horizontal scroll of the base manager, placeOnCircle
 * re-derives every laid-out child's translation, scale, alpha and rotation from the distance
 * between the child's centre and the list's centre. Instances come only from Builder, where the
 * radius defaults to 0, which turns the effect off.
 */
package com.quadator.compete.ui.views.layoutmanagers

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min

/**
 * Lays the items along the top of a circle of the given radius: items away from the centre drop
 * down the arc and shrink.
 */
class CircleScaleLayoutManager private constructor(
    context: Context,
    private val radius: Int,
    reverseLayout: Boolean,
    private val maxVisibleItemCount: Int
) : ViewPagerLayoutManager(context, RecyclerView.HORIZONTAL, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        placeOnCircle()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        placeOnCircle()
        return scrolled
    }

    private fun placeOnCircle() {
        if (radius <= 0) return
        val center = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            // Signed distance in pixels between the child's centre and the list's centre; a
            // negative value means the child is left of centre.
            val offset = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - center
            val angle = min(abs(offset) / radius, (Math.PI / 2).toFloat())
            // With a radius of 400 and an offset of 200, the angle is 0.5 rad and the drop is 400
            // × (1 − cos 0.5) ≈ 49 px. Offsets of about 628 or more hit the π/2 cap and drop the
            // full radius.
            child.translationY = radius * (1 - cos(angle))
            // The scale falls linearly with the capped angle, from 1 at the centre to 1 −
            // MIN_SCALE_DELTA = 0.5 at π/2; an angle of 0.5 rad gives about 0.84.
            val scale = 1f - angle / (Math.PI / 2).toFloat() * MIN_SCALE_DELTA
            child.scaleX = scale
            child.scaleY = scale
            // Only maxVisibleItemCount items around the centre are shown.
            child.alpha = if (abs(offset) <= child.width * (maxVisibleItemCount / 2f)) 1f else 0f
            // This angle is not capped, so an offset of 200 on a radius of 400 tilts the child by
            // about 28.6°.
            child.rotation = if (getItemRotation()) Math.toDegrees((offset / radius).toDouble()).toFloat() else 0f
        }
    }

    class Builder(private val context: Context) {
        private var radius: Int = 0
        private var reverseLayout: Boolean = false
        /**
         * With this default, the alpha threshold is so wide that every laid-out child stays
         * opaque.
         */
        private var maxVisibleItemCount: Int = Int.MAX_VALUE

        fun setRadius(radius: Int) = apply { this.radius = radius }

        fun setReverseLayout(reverseLayout: Boolean) = apply { this.reverseLayout = reverseLayout }

        fun setMaxVisibleItemCount(maxVisibleItemCount: Int) = apply { this.maxVisibleItemCount = maxVisibleItemCount }

        fun build(): CircleScaleLayoutManager =
            CircleScaleLayoutManager(context, radius, reverseLayout, maxVisibleItemCount)
    }

    companion object {
        private const val MIN_SCALE_DELTA = 0.5f
    }
}
