/*
 * expand, collapse and toggle all go through setExpanded, which either jumps to 0 or 1 or runs a
 * ValueAnimator whose frames call setExpansion. Only setExpansion changes the fraction and state,
 * and it also sets visibility, requests a layout and tells the listener. onMeasure then cuts the
 * height to that fraction. Starting a new animation cancels the running one and continues from the
 * current fraction.
 */
package com.quadator.practice.ui.views.expandable_layout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

/**
 * A container that opens and closes vertically by scaling its measured height with an expansion
 * fraction from 0 (collapsed) to 1 (expanded). Its state is one of COLLAPSED (0), COLLAPSING (1),
 * EXPANDING (2) and EXPANDED (3), and each step of the animation is reported to the listener.
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface OnExpansionUpdateListener {
        fun onExpansionUpdate(expansionFraction: Float, state: Int)
    }

    var duration: Long = DEFAULT_DURATION

    var state: Int = COLLAPSED
        private set

    private var expansion: Float = 0f
    private var animator: ValueAnimator? = null
    private var listener: OnExpansionUpdateListener? = null

    /**
     * EXPANDING counts as expanded and COLLAPSING does not, so toggle in mid-animation reverses
     * the direction.
     */
    val isExpanded: Boolean
        get() = state == EXPANDING || state == EXPANDED

    fun setOnExpansionUpdateListener(listener: OnExpansionUpdateListener?) {
        this.listener = listener
    }

    fun expand(animate: Boolean = true) = setExpanded(true, animate)

    fun collapse(animate: Boolean = true) = setExpanded(false, animate)

    fun toggle(animate: Boolean = true) = setExpanded(!isExpanded, animate)

    fun setExpanded(expand: Boolean, animate: Boolean = true) {
        // A call toward the state already held or animating does nothing, so expand() while
        // EXPANDING keeps the running animation.
        if (expand == isExpanded) return
        val target = if (expand) 1f else 0f
        if (animate) animateTo(target) else setExpansion(target)
    }

    private fun animateTo(target: Float) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(expansion, target).apply {
            duration = this@ExpandableLayout.duration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { setExpansion(it.animatedValue as Float) }
            start()
        }
    }

    private fun setExpansion(value: Float) {
        if (value == expansion) return
        val delta = value - expansion
        // Zero and one give the end states, and in between the sign of the step decides. For
        // example, 0.4 to 0.6 is EXPANDING and 0.6 to 0.4 is COLLAPSING.
        state = when {
            value == 0f -> COLLAPSED
            value == 1f -> EXPANDED
            delta < 0 -> COLLAPSING
            else -> EXPANDING
        }
        visibility = if (state == COLLAPSED) View.GONE else View.VISIBLE
        expansion = value
        requestLayout()
        listener?.onExpansionUpdate(value, state)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = measuredHeight
        // Children measure at full size first, then the height is scaled, so 200 px at fraction
        // 0.25 gives 50 px.
        setMeasuredDimension(measuredWidth, Math.round(height * expansion))
    }

    companion object {
        const val COLLAPSED = 0
        const val COLLAPSING = 1
        const val EXPANDING = 2
        const val EXPANDED = 3
        private const val DEFAULT_DURATION = 300L
    }
}
