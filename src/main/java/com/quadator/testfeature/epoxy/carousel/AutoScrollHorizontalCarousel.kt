/*
 * Wraps a fixed list of Epoxy models in a carousel model. Binding it with more than one model adds
 * a line indicator and starts a Timer that advances one slide every three seconds. The timer task
 * posts each scroll to the stored carousel, and a snap helper reports each newly snapped position
 * through snapPosition. unbind cancels the timer and removes the indicator, so each bind should be
 * matched by an unbind.
 */
package com.quadator.testfeature.epoxy.carousel

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.testfeature.R
import java.util.Timer
import java.util.TimerTask

class AutoScrollHorizontalCarousel(
    private val context: Context,
    private val dataList: List<EpoxyModelWithHolder<*>>,
    private val scrollPosition: Int?,
    private val snapPosition: (Int) -> Unit,
    private val carouselPadding: Carousel.Padding = Carousel.Padding.dp(16, 4, 16, 16, 8)
) : CarouselModel_() {

    private val CAROUSEL_SLIDE_DELAY = 3000L
    private var indicator: RecyclerView.ItemDecoration? = null
    /**
     * Last position passed to snapPosition; starting at -1 lets the first snap, even onto position
     * 0, be reported.
     */
    var selectedPosition = (-1)
    private var carouselItem: Carousel? = null
    private var timer: Timer? = null
    private var autoSlideTask: TimerTask? = null
    var activePosition = 0

    init {
        setModels()
    }

    fun setAutoScrolling() {
        if (autoSlideTask != null) {
            // Runs only when a task survives from an earlier call, since unbind cancels the timer
            // but keeps autoSlideTask; the carousel stored by the previous bind jumps without
            // animation to the slide after activePosition.
            carouselItem?.scrollToPosition((activePosition + 1) % dataList.size)
            autoSlideTask?.cancel()
            autoSlideTask = null
        }
        autoSlideTask = AutoSlideTimerTask()
        timer?.cancel()
        timer = null
        // Repeats with a fixed delay on the timer's own thread: the first run comes after 3000 ms,
        // then one every 3000 ms.
        timer = Timer("TestSnapCarouselTimer").also {
            it.schedule(
                autoSlideTask,
                CAROUSEL_SLIDE_DELAY,
                CAROUSEL_SLIDE_DELAY
            )
        }
    }

    open inner class AutoSlideTimerTask : TimerTask() {
        override fun run() {
            carouselItem?.let { carousel ->
                carousel.post {
                    val layoutManager = carousel.layoutManager as LinearLayoutManager? ?: return@post
                    activePosition = layoutManager.findFirstVisibleItemPosition()
                    // Wraps to the first slide: with 3 models and position 2 first visible, (2 +
                    // 1) % 3 gives 0.
                    val position = (activePosition + 1) % dataList.size
                    carousel.smoothScrollToPosition(position)
                }
            }
        }
    }

    fun setModels() {
        models(dataList)
    }

    override fun bind(carousel: Carousel) {
        super.bind(carousel)
        if (scrollPosition != null) {
            carousel.smoothScrollToPosition(scrollPosition)
        }
        carousel.setPadding(carouselPadding)
        carousel.setBackgroundColor(context.getThemeColor(R.attr.colorBase1))
        carousel.isNestedScrollingEnabled = false
        if (dataList.size > 1) {
            carousel.margin(bottom = 16f)
            indicator = AutoScrollLinePagerItemDecoration(context)
            carousel.addItemDecoration(indicator!!)
            setAutoScrolling()
        }
        carouselItem = carousel
        // SnapHelper.attachToRecyclerView throws if a fling listener is already set, so it is
        // cleared first; each bind attaches a new helper.
        carousel.onFlingListener = null

        val snapHelper = CustomLinearSnapHelper(snapPosition)
        snapHelper.attachToRecyclerView(carousel)
    }

    override fun unbind(carousel: Carousel) {
        super.unbind(carousel)
        if (indicator != null) {
            carousel.removeItemDecoration(indicator!!)
        }
        timer?.cancel()
        timer = null
    }

    inner class CustomLinearSnapHelper(private val callback: (Int) -> Unit) : LinearSnapHelper() {
        override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
            val view = super.findSnapView(layoutManager)
            if (view != null) {
                val position = layoutManager.getPosition(view)
                // Only a change of snapped position calls back, so repeated findSnapView calls for
                // the same view report it once.
                if (position != selectedPosition) {
                    callback(position)
                    selectedPosition = position
                }
            }
            return view
        }
    }
}
