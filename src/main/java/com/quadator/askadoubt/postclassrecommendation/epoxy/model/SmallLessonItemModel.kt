/*
 * Epoxy model that shows a small lesson card created in code rather than inflated, feeding it card
 * data plus separate item-click and menu-click callbacks. bind pushes data and listeners each time
 * the model attaches, and unbind clears both listeners so a recycled card does not fire the
 * previous model's callbacks.
 */
package com.quadator.askadoubt.postclassrecommendation.epoxy.model

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.askadoubt.R
import com.quadator.designsystem.platform.lesson.UnLessonSmallCard

@EpoxyModelClass
abstract class SmallLessonItemModel: EpoxyModelWithView<UnLessonSmallCard>() {

    @EpoxyAttribute
    var data: UnLessonSmallCard.Data? = null

    @EpoxyAttribute
    var onItemClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onMoreClick: (() -> Unit)? = null

    override fun bind(view: UnLessonSmallCard) {
        super.bind(view)
        // With null data setData is skipped, so a recycled card keeps whatever it last showed.
        data?.let { view.setData(it) }
        view.setOnMenuClick(onMoreClick)
        view.setOnClickListener { onItemClick?.invoke() }
    }

    override fun unbind(view: UnLessonSmallCard) {
        super.unbind(view)
        view.setOnClickListener(null)
        view.setOnMenuClick(null)
    }

    override fun buildView(parent: ViewGroup) =
        UnLessonSmallCard(parent.context).also {
            it.layoutParams =
                RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }

    /**
     * Since buildView creates the view in code, this layout id serves only as a unique view-type
     * key for recycling.
     */
    override fun getViewType(): Int = R.layout.un_lesson_small
}
