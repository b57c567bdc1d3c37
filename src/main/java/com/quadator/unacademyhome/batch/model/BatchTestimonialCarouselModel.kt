/*
 * Builds a horizontal Epoxy carousel of user testimonials from a list of feedback results. The
 * constructor turns each result into a child model once. `bind` then sets the scroll position,
 * padding, background, a pager indicator and a snapping helper on each bind. The inner snap helper
 * writes the index of the snapped item into `selectedPosition`, which stays -1 until a snap view
 * is found.
 */
package com.quadator.unacademyhome.batch.model

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.quadator.consumption.basestylemodule.decorators.CustomLinePagerIndicatorDecoration
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.entitiesModule.userFeedbackGoalWise.Result
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.helpers.TextHelpers

class BatchTestimonialCarouselModel(
    private val context: Context,
    private val data: List<Result>,
    private val scrollPosition: Int?,
    private val carouselPadding: Carousel.Padding = Carousel.Padding
        .dp(0, 0, 0, 0, 0),
) : CarouselModel_() {
    /**
     * Holds the adapter position of the item last found by `CustomLinearSnapHelper`, or -1 before
     * any snap.
     */
    var selectedPosition: Int
    private var indicator: RecyclerView.ItemDecoration? = null

    init {
        // The child models are built once, from the data given to the constructor.
        prepareModels()
        selectedPosition = -1
    }

    override fun bind(view: Carousel) {
        super.bind(view)
        // A null `scrollPosition` leaves the carousel at its current position.
        scrollPosition?.let {
            view.smoothScrollToPosition(it)
        }
        view.setPadding(carouselPadding)
        view.setBackgroundColor(context.getThemeColor(R.attr.colorBase1))
        view.isNestedScrollingEnabled = false
        // A fresh indicator is made on each bind and kept in the field, so `unbind` removes that
        // same decoration instead of letting indicators pile up across rebinds.
        indicator = CustomLinePagerIndicatorDecoration(context)
        indicator?.let { indicator ->
            view.addItemDecoration(indicator)
        }
        // The existing fling listener is cleared first because `SnapHelper.attachToRecyclerView`
        // throws if the `RecyclerView` already has an `onFlingListener`.
        view.onFlingListener = null
        CustomLinearSnapHelper().attachToRecyclerView(view)
    }

    fun prepareModels() {
        models(
            data.mapIndexed { index, result ->
                val firstName = result.user?.firstName
                val lastName = result.user?.lastName
                // A blank full name falls back to "User". In the same way, a missing feedback text
                // or goal name becomes an empty string.
                val userName = TextHelpers.getFullName(firstName, lastName).let {
                    if (it.isEmpty()) "User" else it
                }
                // Each child's id is its list index, so the ids are unique within this carousel.
                BatchesTestimonialItemV2_()
                    .modelData(
                        BatchesTestimonialData(
                            result.others ?: "",
                            userName,
                            result.goal?.name ?: "",
                        ),
                    )
                    .id(index)
            },
        )
    }

    override fun unbind(view: Carousel) {
        super.unbind(view)
        indicator?.let { indicator ->
            view.removeItemDecoration(indicator)
        }
    }

    inner class CustomLinearSnapHelper : LinearSnapHelper() {
        /**
         * Looks up the snap view as `LinearSnapHelper` does and records its adapter position. The
         * snap view is returned unchanged, so snapping behaves as usual.
         */
        override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
            val view = super.findSnapView(layoutManager)
            if (view != null) {
                val position = layoutManager.getPosition(view)
                if (position != selectedPosition) {
                    selectedPosition = position
                }
            }
            return view
        }
    }
}
