/*
 * Shows its children at a fraction of their full height, from 0 (hidden) to 1 (full). setExpanded
 * either sets the fraction at once or runs a ValueAnimator whose frames and end all go through
 * setExpansion. setExpansion derives the state, switches visibility, notifies the listener and
 * requests layout, and onMeasure then scales the measured height by the fraction.
 */
package com.quadator.compete.ui.views.expandable_layout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

/**
 * A layout that shows its children in full when expanded and hides them when collapsed,
 * animating its height in between. [state] is one of [COLLAPSED], [COLLAPSING], [EXPANDING] and
 * [EXPANDED].
 */
class CompeteExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnExpansionUpdateListener {
        fun onExpansionUpdate(expansionFraction: Float, state: Int)
    }

    /**
     * Derived from the fraction, with one exception: the animator's start forces COLLAPSING or
     * EXPANDING before any frame arrives.
     */
    var state: Int = COLLAPSED
        private set

    /**
     * Current fraction in 0..1, read by onMeasure and used as the start value of the next
     * animation.
     */
    private var expansion: Float = 0f
    private var animator: ValueAnimator? = null
    private var listener: OnExpansionUpdateListener? = null

    fun setOnExpansionUpdateListener(listener: OnExpansionUpdateListener?) {
        this.listener = listener
    }

    fun expand(animate: Boolean = true) = setExpanded(true, animate)

    fun collapse(animate: Boolean = true) = setExpanded(false, animate)

    /**
     * A layout that is still expanding already counts as expanded, so expand() during that
     * animation does nothing, while collapse() reverses it from the current fraction.
     */
    fun isExpanded() = state == EXPANDING || state == EXPANDED

    fun setExpanded(expand: Boolean, animate: Boolean = true) {
        if (expand == isExpanded()) return
        val target = if (expand) 1f else 0f
        if (animate) animateTo(target) else setExpansion(target)
    }

    private fun animateTo(target: Float) {
        animator?.cancel()
        // Starting from the current fraction rather than 0 or 1 lets a reversed animation continue
        // smoothly from where the cancelled one stopped.
        animator = ValueAnimator.ofFloat(expansion, target).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = DURATION
            addUpdateListener { setExpansion(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                // Android still calls onAnimationEnd after a cancel; this flag stops a cancelled
                // run from snapping to its target.
                private var canceled = false
                override fun onAnimationStart(animation: Animator) {
                    state = if (target == 0f) COLLAPSING else EXPANDING
                }

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!canceled) setExpansion(target)
                }
            })
            start()
        }
    }

    private fun setExpansion(value: Float) {
        // This skips repeated values only when the layout is at rest; while the state is
        // transitional, the end call still runs and turns EXPANDING into EXPANDED.
        if (expansion == value && state != COLLAPSING && state != EXPANDING) return
        val delta = value - expansion
        state = when {
            value == 0f -> COLLAPSED
            value == 1f -> EXPANDED
            // For example, going from 0.6 to 0.4 gives a negative delta and so COLLAPSING.
            delta < 0 -> COLLAPSING
            else -> EXPANDING
        }
        expansion = value
        visibility = if (state == COLLAPSED) View.GONE else View.VISIBLE
        listener?.onExpansionUpdate(value, state)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A 200 px child at fraction 0.5 is measured as round(200 × 0.5) = 100 px high.
        setMeasuredDimension(measuredWidth, Math.round(measuredHeight * expansion))
    }

    companion object {
        const val COLLAPSED = 0
        const val COLLAPSING = 1
        const val EXPANDING = 2
        const val EXPANDED = 3
        private const val DURATION = 300L
    }
}
