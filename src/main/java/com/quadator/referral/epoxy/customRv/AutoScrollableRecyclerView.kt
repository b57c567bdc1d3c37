/*
 * One self-reposting runnable moves the list while a flag is set. startAutoScroll and
 * stopAutoScroll flip the flag and post or remove the runnable, and attach, detach and touch
 * events call them.
 */
package com.quadator.referral.epoxy.customRv

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list that scrolls by itself, a few pixels a frame, while it is attached and not
 * touched; a touch stops the scrolling and it resumes when the finger is lifted.
 */
class AutoScrollableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var isAutoScrolling = false

    /**
     * At 2 px per 16 ms the list moves about 125 px a second. At the right end
     * canScrollHorizontally(1) is false, so the list halts but the runnable keeps reposting until
     * stopped.
     */
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            if (isAutoScrolling) {
                if (canScrollHorizontally(1)) scrollBy(SCROLL_STEP_PX, 0)
                postDelayed(this, FRAME_DELAY_MS)
            }
        }
    }

    fun startAutoScroll() {
        // Without this guard a repeat call would post a second runnable and double the speed.
        if (!isAutoScrolling) {
            isAutoScrolling = true
            postDelayed(autoScrollRunnable, FRAME_DELAY_MS)
        }
    }

    fun stopAutoScroll() {
        isAutoScrolling = false
        removeCallbacks(autoScrollRunnable)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> stopAutoScroll()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startAutoScroll()
        }
        return super.onTouchEvent(e)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val SCROLL_STEP_PX = 2
        private const val FRAME_DELAY_MS = 16L
    }
}
