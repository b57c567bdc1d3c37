/*
 * Builds a horizontal carousel of testimonial cards from a list of Result entries, creating one
 * child model per entry when the model is constructed. Binding styles the carousel, adds a line
 * page indicator and attaches a snap helper. Each snap records the index of the centred card in
 * selectedPosition, and unbind removes the indicator added by the latest bind.
 */
package com.quadator.batch.model

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.quadator.batch.R
import com.quadator.batch.helpers.TextHelpers
import com.quadator.consumption.basestylemodule.decorators.CustomLinePagerIndicatorDecoration
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.entitiesModule.userFeedbackGoalWise.Result

class BatchTestimonialCarouselModel(
    private val context: Context,
    private val data: List<Result>,
    private val scrollPosition: Int?,
    private val carouselPadding: Carousel.Padding = Carousel.Padding.dp(0, 0, 0, 0, 0)
) : CarouselModel_() {

    private var indicator: RecyclerView.ItemDecoration? = null
    var selectedPosition: Int = -1

    override fun bind(carousel: Carousel) {
        super.bind(carousel)
        // A null scrollPosition leaves the carousel where it is.
        scrollPosition?.let { carousel.smoothScrollToPosition(it) }
        carousel.setPadding(carouselPadding)
        carousel.setBackgroundColor(context.getThemeColor(R.attr.colorBase1))
        carousel.isNestedScrollingEnabled = false
        // A new decoration is made on every bind and kept in indicator so that unbind can remove
        // that same instance.
        indicator = CustomLinePagerIndicatorDecoration(context)
        indicator?.let { carousel.addItemDecoration(it) }
        // A RecyclerView accepts a snap helper only when no fling listener is set, so the listener
        // left by the previous bind's helper is cleared first.
        carousel.onFlingListener = null
        CustomLinearSnapHelper().attachToRecyclerView(carousel)
    }

    init {
        prepareModels()
    }

    fun prepareModels() {
        // Each card's id is its list index; a missing testimonial or goal becomes an empty string,
        // and an empty full name is shown as User.
        val models = data.mapIndexed { i, s ->
            BatchesTestimonialItemV2_()
                .id(i).modelData(
                    BatchesTestimonialData(
                        testimonial = s.others ?: "",
                        userName = TextHelpers.getFullName(s.user?.firstName, s.user?.lastName)
                            .ifEmpty {
                                "User"
                            },
                        goalName = s.goal?.name ?: ""
                    )
                )
        }
        models(models)
    }

    override fun unbind(carousel: Carousel) {
        super.unbind(carousel)
        indicator?.let { carousel.removeItemDecoration(it) }
    }

    inner class CustomLinearSnapHelper : LinearSnapHelper() {
        /**
         * Records the snapped card's adapter position in the outer selectedPosition, which stays
         * -1 until the first snap finds a view.
         */
        override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
            val snapView = super.findSnapView(layoutManager)
            if (snapView != null) {
                val position = layoutManager.getPosition(snapView)
                if (position != selectedPosition) {
                    selectedPosition = position
                }
            }
            return snapView
        }
    }
}
