/*
 * Paints pulsing, fading rings behind the children of a RelativeLayout. startRippleAnimation runs
 * an endless linear animator from 0 to 1, and each update stores progress and invalidates the
 * view. onDraw turns that single progress value into RING_COUNT rings spaced evenly over the
 * cycle. stopRippleAnimation, which also runs on detach, cancels and drops the animator and resets
 * progress so that no ring stays drawn.
 */
package com.quadator.consumption.basestylemodule

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import kotlin.math.min

/**
 * Draws rings that grow from the centre and fade out, behind its children, while the ripple
 * animation runs (for example around a live thumbnail).
 */
class RipplePulseLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.getThemeColor(R.attr.colorLive)
    }
    private var progress = 0f
    private var animator: ValueAnimator? = null

    init {
        // A ViewGroup skips onDraw by default, so without this call the rings would never be
        // painted.
        setWillNotDraw(false)
    }

    val isRippleAnimationRunning: Boolean
        get() = animator?.isRunning == true

    fun startRippleAnimation() {
        // This check keeps a second endless animator from stacking on top of the first.
        if (isRippleAnimationRunning) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = PULSE_DURATION
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopRippleAnimation() {
        animator?.cancel()
        animator = null
        progress = 0f
        invalidate()
    }

    /**
     * Children are drawn after onDraw, which is why the rings end up behind them.
     */
    override fun onDraw(canvas: Canvas) {
        if (isRippleAnimationRunning) {
            val maxRadius = min(width, height) / 2f
            for (ring in 0 until RING_COUNT) {
                // Ring i is shifted by i/3 of a cycle and wrapped into 0..1. At progress 0.8 the
                // three rings sit at 0.8, 0.133 and 0.467, so they are spread across the cycle.
                val ringProgress = (progress + ring.toFloat() / RING_COUNT) % 1f
                // Each ring fades as it grows. A ring at 0.25 of the radius gets alpha 0.75 * 120
                // = 90, and a ring near the edge gets close to 0.
                paint.alpha = ((1f - ringProgress) * MAX_ALPHA).toInt()
                canvas.drawCircle(width / 2f, height / 2f, maxRadius * ringProgress, paint)
            }
        }
        super.onDraw(canvas)
    }

    override fun onDetachedFromWindow() {
        // Stops the endless animator so that it does not keep invalidating a view that is no
        // longer attached.
        stopRippleAnimation()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val PULSE_DURATION = 1500L
        private const val RING_COUNT = 3
        private const val MAX_ALPHA = 120
    }
}
