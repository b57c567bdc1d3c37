/*
 * Builds the small course card in code rather than inflating it. It binds optional data and an
 * optional click callback, and clears the listener when the view is unbound.
 */
package com.quadator.recorded.epoxy.model

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.course.UnCourseSmallCard
import com.quadator.recorded.R

@EpoxyModelClass
abstract class SmallCourseItemModel : EpoxyModelWithView<UnCourseSmallCard>() {
    @EpoxyAttribute
    var data: UnCourseSmallCard.Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun buildView(parent: ViewGroup): UnCourseSmallCard {
        return UnCourseSmallCard(parent.context).apply {
            // RecyclerView.LayoutParams make the card fill the list width and wrap its height.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * The layout id only serves as a view-type key, because buildView creates the view itself.
     */
    override fun getViewType(): Int = R.layout.un_course_small_card

    override fun bind(view: UnCourseSmallCard) {
        super.bind(view)
        // With null data, the view keeps whatever it showed from an earlier binding.
        data?.let {
            view.setData(it)
        }
        // The listener is set even when onClick is null, so a tap then does nothing.
        view.setOnClickListener { onClick?.invoke() }
    }

    override fun unbind(view: UnCourseSmallCard) {
        super.unbind(view)
        // This drops the reference to the previous model's lambda so a recycled view holds no
        // stale callback.
        view.setOnClickListener(null)
    }
}
