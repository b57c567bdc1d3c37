/*
 * Builds the learner testimonial section from userFeedbackData: a heading, then either one static
 * card or a horizontal carousel. Setting userFeedbackData queues an async rebuild. While a drag
 * runs inside the carousel, a shared touch listener turns the outer ViewPager2's swiping off or
 * on, so the carousel scrolls until it reaches an edge. This needs viewPager to be set; while it
 * is null the listener only records positions.
 */
package com.quadator.batch.controllers

import android.content.Context
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batch.helpers.TextHelpers
import com.quadator.batch.model.BatchTestimonialCarouselModel
import com.quadator.batch.model.BatchesTestimonialData
import com.quadator.batch.model.BatchesTestimonialItemV2_
import com.quadator.batch.model.HeadingItemV2_
import com.quadator.batchescommon.epoxy.model.DividerModelWithBackground_
import com.quadator.consumption.entitiesModule.userFeedbackGoalWise.Result
import com.quadator.consumption.entitiesModule.userFeedbackGoalWise.UserFeedbackData

class BatchTestimonialController(private val context: Context) : AsyncEpoxyController() {

    var userFeedbackData: UserFeedbackData? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var viewPager: ViewPager2? = null

    /**
     * A single instance is shared by every bind of the carousel. It only observes events and never
     * consumes them.
     */
    private val carouselTouchListener: RecyclerView.OnItemTouchListener = object : RecyclerView.OnItemTouchListener {
        // The x position of the last ACTION_DOWN, truncated to whole pixels. It is not updated on
        // moves, so direction is measured from where the finger went down.
        private var lastX = 0
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // This is null when the carousel has no adapter; a leftward drag then disables the
            // pager.
            val adapterLenght = rv.adapter?.itemCount
            when(e.action) {
                MotionEvent.ACTION_DOWN -> lastX = e.x.toInt()
                MotionEvent.ACTION_MOVE -> {
                    // A finger left of its down point means the user is dragging toward later
                    // items. No horizontal movement counts as not-left.
                    val cSwipeLeft = e.x < lastX
                    viewPager?.let { vp ->
                        val enable = if(adapterLenght!=null && cSwipeLeft &&
                            (rv.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() == adapterLenght-1) true
                        else if(cSwipeLeft) false
                        else (rv.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
                        vp.isUserInputEnabled = enable
                    }
                }
                // Restores pager input so the next gesture starts with the pager enabled.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    lastX = 0
                    viewPager?.let { vp -> vp.isUserInputEnabled = true }
                }
            }
            // Returning false lets the carousel keep handling the same events itself.
            return false
        }
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {  }
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {  }
    }

    override fun buildModels() {
        // Nothing is built when the data or its results are null.
        this.userFeedbackData?.results?.let {
            addTestimonialModel(it)
        }
    }

    private fun addTestimonialModel(
        suggestions: List<Result>
    ) {
        HeadingItemV2_()
            .apply { headingText = "What our learners say" }
            .id("batches_testimonial_heading")
            .addTo(this)
        // Exactly one result gives a static card. Zero or several results go to the carousel, so
        // an empty list yields a heading and an empty carousel.
        if(suggestions.size == 1) {
            // An empty full name becomes "User". A missing testimonial or goal name becomes an
            // empty string.
            BatchesTestimonialItemV2_()
                .modelData(
                    BatchesTestimonialData(
                        testimonial = suggestions.firstOrNull()?.others ?: "",
                        userName = TextHelpers.getFullName(
                                                    suggestions[0].user?.firstName, suggestions[0].user?.lastName).ifEmpty { "User" },
                        goalName = suggestions[0].goal?.name ?: ""
                    ))
                .id("single_batch_testimonial").addTo(this)
        } else {
            BatchTestimonialCarouselModel(
                context,
                suggestions,
                null
            )
                .id("testimonial_carousel")
                .onBind { _, carousel, _ ->
                    carousel.isNestedScrollingEnabled = false
                    // Lets the parent ViewPager swipe only once the carousel has reached its first or last item
                    carousel.removeOnItemTouchListener(carouselTouchListener)
                    // Removing first means a carousel view that is bound again keeps only one
                    // registration.
                    carousel.addOnItemTouchListener(carouselTouchListener)
                }
                .addTo(this)
        }
    }

    /**
     * Divider ids are "divider" followed by the key.
     */
    private fun addDivider(key: String) {
        DividerModelWithBackground_()
            .id("divider$key")
            .addTo(this)
    }
}
