/*
 * Builds a full-width, wrap-height UnCourseSmallCard for an Epoxy list, copies the optional data
 * into it on bind, and routes taps on the card and on its menu to the onClick and onMenuClick
 * lambdas. Both lambdas are read when the tap happens, so a null lambda makes that tap do nothing.
 */
package com.quadator.download.epoxy.model

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.course.UnCourseSmallCard
import com.quadator.download.R

abstract class SmallCourseItemModel :
    EpoxyModelWithView<UnCourseSmallCard>() {

    @EpoxyAttribute
    var data: UnCourseSmallCard.Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onMenuClick: (() -> Unit)? = null

    override fun buildView(parent: ViewGroup): UnCourseSmallCard {
        return UnCourseSmallCard(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            // Wired when the view is created and again in bind; the lambda reads onMenuClick
            // when tapped.
            setOnMenuClick {
                onMenuClick?.invoke()
            }
        }
    }

    override fun getViewType(): Int {
        // The layout id serves only as the key for this view type; the view itself comes from
        // buildView, not from inflating that layout.
        return R.layout.un_course_small_card
    }

    override fun bind(view: UnCourseSmallCard) {
        super.bind(view)
        // With null data, setData is skipped, so a recycled card keeps whatever content it showed
        // before.
        data?.let(view::setData)

        view.setOnClickListener {
            onClick?.invoke()
        }
        view.setOnMenuClick {
            onMenuClick?.invoke()
        }
    }

    override fun unbind(view: UnCourseSmallCard) {
        super.unbind(view)
        view.setOnClickListener(null)
    }
}
