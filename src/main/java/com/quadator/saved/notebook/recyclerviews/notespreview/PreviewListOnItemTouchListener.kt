/*
 * Watches drags on the preview list and enables its scrolling only once a gesture moves far enough
 * horizontally. It then also defers to the owner's lock check. Lifting or cancelling the gesture
 * clears the tracked origin and restores the scroll permission.
 */
package com.quadator.saved.notebook.recyclerviews.notespreview

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class PreviewListOnItemTouchListener(private val callbacks: Callbacks) : RecyclerView.SimpleOnItemTouchListener() {
    private var downX: Float? = null
    private var downY: Float? = null
    private var dx: Float = 0F
    private var dy: Float = 0F

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // The origin is taken from the first MOVE event, since ACTION_DOWN is not handled
                // here.
                if (downX == null) downX = e.x
                if (downY == null) downY = e.y

                dx = abs(downX!!.minus(e.x))
                dy = abs(downY!!.minus(e.y))

                // Drags shorter than 25 px horizontally keep scrolling off, so small movements
                // during pinches or taps do not page.
                if (dx >= SCROLL_THRESHOLD_X) {
                    callbacks.allowScroll(callbacks.canAllowScroll())
                } else callbacks.allowScroll(false)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                reset()
            }
        }

        // The return value is independent of the gesture, so interception is all-or-nothing per
        // the owner's setting.
        return callbacks.shouldInterceptTouchEvents()
    }

    fun reset() {
        downX = null
        downY = null
        dx = 0F
        dy = 0F
        callbacks.allowScroll(callbacks.canAllowScroll())
    }

    interface Callbacks {
        fun allowScroll(allow: Boolean)
        fun shouldInterceptTouchEvents(): Boolean
        fun canAllowScroll(): Boolean
    }

    companion object {
        /**
         * Measured in the event's pixel coordinates.
         */
        private const val SCROLL_THRESHOLD_X = 25F
    }
}
