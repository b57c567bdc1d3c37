/*
 * Extends the Epoxy carousel model so that the bound carousel moves forward one item every delay
 * milliseconds and wraps back to the start. Each cycle is a coroutine that waits off the main
 * thread and then scrolls on Main; its completion handler starts the next cycle. The locked flag
 * keeps at most one cycle pending. Touches pause the loop through stopScroll and resume it through
 * validateAndScroll, and unbind stops the loop and drops the carousel reference.
 */
package com.quadator.store.epoxy.models

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.quadator.core.util.orZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoreAutoScrollCarousal(
    private val delay: Long = DURATION_SHORT_MILLIS,
    private val itemDecoration: RecyclerView.ItemDecoration? = null
) : CarouselModel_() {
    /**
     * The waits run on IO, and each access to the view is moved to Main first.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private var carousel: Carousel? = null
    private var locked = false
    private var job: Job? = null

    override fun bind(carousel: Carousel) {
        super.bind(carousel)
        carousel.isNestedScrollingEnabled = false
        this.carousel = carousel
        itemDecoration?.let {
            carousel.addItemDecoration(itemDecoration)
        }
        carousel.addOnItemTouchListener(touchListener)
        // If a cycle is already pending, locked turns this call into a no-op, so rebinding does
        // not start a second loop.
        validateAndScroll()
    }

    fun startScroll() {
        val newJob = scope.launch {
            delay(delay)
            scrollToNext()
        }
        job = newJob
        // Normal completion starts the next cycle. Cancellation from stopScroll ends the loop.
        // Only the handler of the current job releases the lock, and it does so on Main.
        newJob.invokeOnCompletion { exception ->
            scope.launch(Dispatchers.Main) {
                // stopScroll sets job to null, so the handler of a cancelled job finds a mismatch
                // and neither unlocks nor restarts.
                if (job === newJob) {
                    locked = false
                    if (exception == null) validateAndScroll()
                }
            }
        }
    }

    fun validateAndScroll() {
        if (!locked) {
            locked = true
            startScroll()
        }
    }

    // Pauses auto scrolling while the user touches the carousel
    private val touchListener = object :
            RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_CANCEL -> {
                    validateAndScroll()
                }
                MotionEvent.ACTION_UP -> validateAndScroll()
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> stopScroll()
            }
            // Returning false leaves the gesture to the carousel, so the user can still drag it
            // while the loop is paused.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            //ignore
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            //ignore
        }
    }

    suspend fun scrollToNext() = withContext(Dispatchers.Main) {
        val firstVisible = (carousel?.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition().orZero()
        val itemCount = carousel?.adapter?.itemCount.orZero()
        if (itemCount > 1) {
            // With 4 items, a fully visible item 1 leads to a smooth scroll to 2. Item 3 gives (3
            // + 1) % 4 = 0, which jumps straight back to the start.
            val nextPage = (firstVisible + 1) % itemCount
            if (nextPage == 0) {
                carousel?.scrollToPosition(nextPage)
            } else {
                carousel?.smoothScrollToPosition(nextPage)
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
            carousel.removeItemDecoration(itemDecoration)
        }
        // The pending cycle is cancelled before the carousel reference is cleared.
        stopScroll()
        carousel.removeOnItemTouchListener(touchListener)
        this.carousel = null
        super.unbind(carousel)
    }

    companion object {
        const val DURATION_SHORT_MILLIS = 3000L
    }
}
