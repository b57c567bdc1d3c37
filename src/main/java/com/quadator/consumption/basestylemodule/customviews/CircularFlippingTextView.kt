/*
 * Text switcher that cycles through a list of strings, sliding each new line in from the bottom at
 * a fixed interval. setTextList stores the list, shows the first entry and starts a repeating
 * Runnable posted on the view; each run advances the index with wraparound while
 * isAnimationRunning stays true. Detaching from the window pauses the cycle and reattaching
 * resumes it, but only if it was running when paused.
 */
package com.quadator.consumption.basestylemodule.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quadator.consumption.basestylemodule.R

class CircularFlippingTextView : TextSwitcher {
    private var flippingInterval = DEFAULT_INTERVAL
    /**
     * Re-posts itself after each step, so one post keeps the cycle going until stopAnimation
     * clears the flag and removes pending callbacks.
     */
    private var flippingRunnable = object : Runnable {
        override fun run() {
            if (isAnimationRunning) {
                showNextText()
                postDelayed(this, flippingInterval)
            }
        }
    }
    /**
     * Starts true, so startAnimation does nothing until stopAnimation has run once; setTextList
     * relies on resetFlipping to clear it first.
     */
    private var isAnimationRunning = true
    private var isAnimationPaused = false
    private var data: List<String> = emptyList()
    private var currentIndex: Int = 0

    constructor(context: Context) : this(context, null)

    @SuppressLint("ClickableViewAccessibility")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom)

        var flippingTextStyle = R.style.TextAppearance_Mini_Secondary
        // -1 means no colour was given; the factory then keeps the colour from the text
        // appearance.
        var flippingTextColor = -1
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it, R.styleable.CircularFlippingTextView
            )

            flippingTextStyle = typedArray.getResourceId(
                R.styleable.CircularFlippingTextView_flippingTextStyle,
                R.style.TextAppearance_Mini_Secondary
            )

            flippingTextColor = typedArray.getResourceId(
                R.styleable.CircularFlippingTextView_flippingTextColor,
                -1
            )

            typedArray.recycle()
        }

        setFactory {
            TextView(context).apply {
                setTextAppearance(context, flippingTextStyle)
                isSingleLine = true
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 1
                if (flippingTextColor != -1) setTextColor(ContextCompat.getColor(context, flippingTextColor))
            }
        }
    }

    fun setFlippingTimeInterval(interval: Long) {
        // Strictly greater: 600 is ignored and the old interval kept, while 601 is used.
        if (interval > MINIMUM_FLIPPING_INTERVAL_IN_MS) {
            flippingInterval = interval
        }
    }

    fun setTextList(data: List<String>) {
        this.data = data
        resetFlipping()
        startAnimation()
    }

    fun resetFlipping() {
        stopAnimation()
        if (data.isEmpty()) {
            return
        }
        // setCurrentText skips the in/out animation, so the first entry appears at once.
        setCurrentText(data[0])
        currentIndex = 0
    }

    fun startAnimation() {
        // Needs at least two entries; with one, the first text stays shown and nothing cycles.
        if (!isAnimationRunning && data.size >= 2) {
            isAnimationRunning = true
            postDelayed(flippingRunnable, flippingInterval)
        }
    }

    fun stopAnimation() {
        if (!isAnimationRunning) {
            return
        }
        isAnimationRunning = false
        removeCallbacks(flippingRunnable)
    }

    fun resumeAnimation() {
        if (!isAnimationPaused) {
            return
        }
        isAnimationPaused = false
        startAnimation()
    }

    fun pauseAnimation() {
        // Pauses only a running cycle, so a cycle stopped on purpose is not restarted by
        // resumeAnimation on reattach.
        if (isAnimationPaused || !isAnimationRunning) {
            return
        }
        isAnimationPaused = true
        stopAnimation()
    }

    fun showNextText() {
        if (data.isEmpty()) {
            return
        }
        // Get the next text based on current index
        currentIndex = (currentIndex + 1) % data.size
        // With 3 entries and index 2 the index wraps to 0, so the first text follows the last.
        val nextText = data[currentIndex]

        // Set the new text with animation
        setText(nextText)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        resumeAnimation()
    }

    override fun onDetachedFromWindow() {
        pauseAnimation()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val DEFAULT_INTERVAL = 2000L
        private const val MINIMUM_FLIPPING_INTERVAL_IN_MS = 600L
    }
}
