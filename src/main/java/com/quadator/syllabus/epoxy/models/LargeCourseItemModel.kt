/*
 * Epoxy model that builds a large course card in code, fills it from an optional data object and
 * passes card taps to an optional callback. The click listener is set in bind and cleared in
 * unbind, so a recycled card keeps no callback from an earlier model.
 */
package com.quadator.syllabus.epoxy.models

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.course.UnCourseLargeCard
import com.quadator.syllabus.R

abstract class LargeCourseItemModel :
    EpoxyModelWithView<UnCourseLargeCard>() {

    @EpoxyAttribute
    var data: UnCourseLargeCard.Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun buildView(parent: ViewGroup): UnCourseLargeCard =
        UnCourseLargeCard(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

    /**
     * The layout id serves only as a distinct view-type number, so Epoxy recycles these code-built
     * cards only among themselves.
     */
    override fun getViewType(): Int = R.layout.un_course_large_card

    override fun bind(view: UnCourseLargeCard) {
        super.bind(view)
        // With null data the card keeps whatever a previous binding put on it.
        data?.let {
            view.setData(it)
        }
        view.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun unbind(view: UnCourseLargeCard) {
        super.unbind(view)
        view.setOnClickListener(null)
    }
}
