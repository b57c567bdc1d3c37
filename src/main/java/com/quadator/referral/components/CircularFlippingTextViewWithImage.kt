/*
 * Cycles image-and-text entries through a TextSwitcher. setTextList resets the list and shows its
 * first entry at once. A runnable that reposts itself then advances one entry per interval.
 * Attaching to a window starts this loop and detaching stops it, and isAnimationRunning stops a
 * second runnable from being posted.
 */
package com.quadator.referral.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import android.widget.TextView
import com.quadator.consumption.basestylemodule.R

/**
 * Like CircularFlippingTextView, but each entry has an image before its text: the entries flip
 * in a circle every two seconds while the view is attached, once there are at least two.
 */
class CircularFlippingTextViewWithImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextSwitcher(context, attrs) {

    private var data: List<CircularFlippingTextViewWithImageData> = emptyList()
    private var currentIndex = 0
    private var isAnimationRunning = false

    /**
     * Each run shows one entry and reposts itself, until stopAnimation clears the flag.
     */
    private val flippingRunnable = object : Runnable {
        override fun run() {
            if (isAnimationRunning) {
                showNextText()
                postDelayed(this, FLIPPING_INTERVAL)
            }
        }
    }

    init {
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom)
        setFactory {
            TextView(context).apply {
                isSingleLine = true
                ellipsize = TextUtils.TruncateAt.END
                // This is 8 dp in pixels, so at density 2.0 it is 16 px.
                compoundDrawablePadding = (8 * resources.displayMetrics.density).toInt()
            }
        }
    }

    fun setTextList(data: List<CircularFlippingTextViewWithImageData>) {
        this.data = data
        stopAnimation()
        currentIndex = 0
        if (data.isEmpty()) return
        // The first entry goes into the current view without the slide, and the first flip comes
        // one interval later.
        show(data[0], animate = false)
        startAnimation()
    }

    fun startAnimation() {
        // With fewer than two entries nothing flips, and when the view is detached,
        // onAttachedToWindow calls this again.
        if (!isAnimationRunning && data.size >= 2 && isAttachedToWindow) {
            isAnimationRunning = true
            postDelayed(flippingRunnable, FLIPPING_INTERVAL)
        }
    }

    fun stopAnimation() {
        isAnimationRunning = false
        removeCallbacks(flippingRunnable)
    }

    private fun showNextText() {
        if (data.isEmpty()) return
        // The index wraps around: with 3 entries, index 2 becomes (2 + 1) % 3 = 0.
        currentIndex = (currentIndex + 1) % data.size
        show(data[currentIndex], animate = true)
    }

    /** Fills the next TextView of the switcher, then shows it (with the slide, unless animate is false). */
    private fun show(item: CircularFlippingTextViewWithImageData, animate: Boolean) {
        val target = (if (animate) nextView else currentView) as TextView
        target.text = item.text
        // The image goes on the start side, and the zeros leave the other sides without drawables.
        target.setCompoundDrawablesRelativeWithIntrinsicBounds(item.image, 0, 0, 0)
        if (animate) showNext()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        // This removes the pending flip while the view is detached, and reattaching restarts the
        // loop.
        stopAnimation()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val FLIPPING_INTERVAL = 2000L
    }
}
