/*
 * Epoxy model that builds a UnLessonSmallCard in code instead of inflating a layout, and wires its
 * data and tap callbacks. buildView creates the card at full width and content height. bind sets
 * data when present along with the menu and item listeners, and unbind clears both listeners. The
 * layout id is used only as the view type, so Epoxy groups these cards for recycling.
 */
package com.quadator.saved.epoxy.model

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.lesson.UnLessonSmallCard
import com.quadator.saved.R

@EpoxyModelClass
abstract class SmallLessonItemModel : EpoxyModelWithView<UnLessonSmallCard>() {

    @EpoxyAttribute
    var data: UnLessonSmallCard.Data? = null

    @EpoxyAttribute
    var onMoreClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onItemClick: (() -> Unit)? = null

    override fun bind(view: UnLessonSmallCard) {
        super.bind(view)
        with(view) {
            // A null data skips setData, leaving the card's previous content.
            this@SmallLessonItemModel.data?.let {
                setData(it)
            }
            setOnMenuClick(this@SmallLessonItemModel.onMoreClick)
            setOnClickListener { this@SmallLessonItemModel.onItemClick?.invoke() }
        }
    }

    override fun unbind(view: UnLessonSmallCard) {
        super.unbind(view)
        with(view) {
            setOnClickListener(null)
            setOnMenuClick(null)
        }
    }

    override fun buildView(parent: ViewGroup): UnLessonSmallCard {
        return UnLessonSmallCard(parent.context).apply {
            // No inflater supplies layout params here, so the card gets RecyclerView params
            // directly.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT,
            )
        }
    }

    override fun getViewType(): Int = R.layout.un_lesson_small
}
