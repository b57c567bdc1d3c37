/*
 * Epoxy model that builds an UnLessonSmallCard in code and binds data and callbacks to it. The
 * data and callbacks must be set before Epoxy calls bind, and unbind clears the listeners again.
 */
package com.quadator.discover.continuewatching.model

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.lesson.UnLessonSmallCard

abstract class SmallLessonItemModel : EpoxyModelWithView<UnLessonSmallCard>() {
    var data: UnLessonSmallCard.Data? = null
    var onItemClick: (() -> Unit)? = null
    var onMoreClick: (() -> Unit)? = null
    override fun bind(view: UnLessonSmallCard) {
        super.bind(view)
        // When data is null, setData is skipped and the card keeps whatever it last displayed.
        data?.let { view.setData(it) }
        view.setOnMenuClick(onMoreClick)
        // onItemClick is read when the click happens, so a null callback makes the click do
        // nothing.
        view.setOnClickListener { onItemClick?.invoke() }
    }

    override fun unbind(view: UnLessonSmallCard) {
        view.setOnClickListener(null)
        view.setOnMenuClick(null)
        super.unbind(view)
    }

    override fun buildView(parent: ViewGroup): UnLessonSmallCard {
        return UnLessonSmallCard(context = parent.context).apply {
            // The card is created without inflation, so it gets full-width, wrap-height
            // RecyclerView params here.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun getViewType(): Int {
        // Models that return this same id share recycled card views.
        return R.layout.un_lesson_small
    }
}
