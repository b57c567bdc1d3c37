/*
 * Shows one course as a design-system small lesson card, creating the view in code at full width
 * and wrapped height. The Epoxy-generated subclass supplies the attributes. Binding pushes data
 * and click handlers onto the view. Unbinding clears those handlers so a recycled card cannot fire
 * callbacks for a previous course.
 */
package com.quadator.planner.continuewatchingbottomsheet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.lesson.UnLessonSmallCard

abstract class SmallLessonItemModel : EpoxyModelWithView<UnLessonSmallCard>() {

    @EpoxyAttribute
    var data: UnLessonSmallCard.Data? = null

    @EpoxyAttribute
    var onMoreClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onItemClick: (() -> Unit)? = null

    override fun bind(view: UnLessonSmallCard) {
        super.bind(view)
        // Null data leaves the view with whatever content it last held.
        data?.let { view.setData(it) }
        view.setOnMenuClick(onMoreClick)
        view.setOnClickListener {
            onItemClick?.invoke()
        }
    }

    override fun unbind(view: UnLessonSmallCard) {
        super.unbind(view)
        view.setOnClickListener(null)
        view.setOnMenuClick(null)
    }

    override fun buildView(parent: ViewGroup): UnLessonSmallCard =
        UnLessonSmallCard(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    override fun getViewType(): Int = R.layout.un_lesson_small
}
