/*
 * Runs an Epoxy carousel that moves to the next item on a timer while its lifecycle owner is
 * resumed, and pauses while the user touches it. bind attaches the touch listener and starts the
 * first cycle. Each cycle is one coroutine job that waits delay milliseconds, scrolls once and, if
 * it finishes normally, unlocks and starts the next cycle. A touch down or move cancels the job,
 * and a touch up or cancel starts a new cycle. unbind cancels the job and detaches the listener
 * and decoration.
 */
package com.quadator.discover.epoxy.model

import android.view.MotionEvent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.Carousel
import com.quadator.core.util.orZero

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DiscoveryAutoScrollCarousel(
    private val lifecycleOwner: LifecycleOwner?,
    private val delay: Long = DURATION_LONG_MILLIS,
    private val itemDecoration: RecyclerView.ItemDecoration? = null
) : DiscoveryCarousel() {

    private var job: Job? = null
    /**
     * Set by validateAndScroll and cleared when a job ends or is stopped, so repeated calls don't
     * launch a second cycle while one is pending.
     */
    private var locked = false

    private var carousel: Carousel? = null

    private val touchListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_MOVE -> {
                    stopScroll()
                }
                MotionEvent.ACTION_UP -> {
                    validateAndScroll()
                }
                MotionEvent.ACTION_CANCEL -> {
                    validateAndScroll()
                }
            }
            // Returning false only observes the gesture, so the carousel still receives and
            // handles the touch itself.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    override fun bind(carousel: Carousel) {
        super.bind(carousel)
        this.carousel = carousel
        itemDecoration?.let {
            carousel.addItemDecoration(it)
        }
        carousel.addOnItemTouchListener(touchListener)
        validateAndScroll()
    }

    fun startScroll() {
        // launchWhenResumed suspends the block while the owner is below resumed, and with no owner
        // no job is launched.
        job = lifecycleOwner?.lifecycleScope?.launchWhenResumed {
            delay(delay)
            scrollToNext()
        }
        job?.invokeOnCompletion {
            locked = false
            // A null cause means the job finished normally, so a cancelled job leaves the cycle
            // stopped until the next touch up or bind.
            if (it == null) {
                validateAndScroll()
            }
        }
    }

    fun validateAndScroll() {
        if (!locked) {
            locked = true
            startScroll()
        }
    }

    // Wrapping back to the first item jumps instead of smooth scrolling across the whole list
    suspend fun scrollToNext() = withContext(Dispatchers.Main) {
        val currentPosition = (carousel?.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition().orZero()
        val itemCount = carousel?.adapter?.itemCount.orZero()
        if (itemCount > 1) {
            // With 4 items, position 1 gives 2 and a smooth scroll, while position 3 gives 0 and a
            // jump. If no item is fully visible the position is -1, which also maps to 0.
            val position = (currentPosition + 1) % itemCount
            if (position == 0) {
                carousel?.scrollToPosition(position)
            } else {
                carousel?.smoothScrollToPosition(position)
            }
        }
    }

    internal fun stopScroll() {
        job?.cancel()
        job = null
        locked = false
    }

    override fun unbind(carousel: Carousel) {
        itemDecoration?.let {
            carousel.removeItemDecoration(it)
        }
        stopScroll()
        carousel.removeOnItemTouchListener(touchListener)
        this.carousel = null
        super.unbind(carousel)
    }

    companion object {
        const val DURATION_LONG_MILLIS = 5000L
        const val DURATION_SHORT_MILLIS = 3000L
    }
}
