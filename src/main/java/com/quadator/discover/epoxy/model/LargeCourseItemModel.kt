/*
 * Epoxy model that shows an UnCourseLargeCard built in code rather than inflated from XML.
 * buildView creates the card, and bind pushes data into it and wires the click callback. unbind
 * clears the listener before the view is reused.
 */
package com.quadator.discover.epoxy.model

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.course.UnCourseLargeCard
import com.quadator.discover.R

@EpoxyModelClass
abstract class LargeCourseItemModel : EpoxyModelWithView<UnCourseLargeCard>() {
    @EpoxyAttribute
    var data: UnCourseLargeCard.Data? = null
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null
    /**
     * The card wraps its content horizontally and fills the row height, as suits items in a
     * horizontal list.
     */
    override fun buildView(parent: ViewGroup): UnCourseLargeCard {
        return UnCourseLargeCard(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * The layout id serves only as a unique view type, so Epoxy recycles these cards only with
     * each other. No layout is inflated.
     */
    override fun getViewType(): Int = R.layout.un_course_large_card

    override fun bind(view: UnCourseLargeCard) {
        data?.let {
            view.setData(it)
        }
        // The listener is set on every bind and reads onClick when clicked, so a null onClick
        // makes the tap do nothing.
        view.setOnClickListener { onClick?.invoke() }
        super.bind(view)
    }

    override fun unbind(view: UnCourseLargeCard) {
        super.unbind(view)
        view.setOnClickListener(null)
    }
}
