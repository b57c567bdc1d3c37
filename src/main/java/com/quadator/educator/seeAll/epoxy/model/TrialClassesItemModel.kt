/*
 * Epoxy model that builds a lesson small card in code, fills it from data, and forwards taps on
 * the card to onItemClick.
 */
package com.quadator.educator.seeAll.epoxy.model

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.lesson.UnLessonSmallCard
import com.quadator.educator.R

@EpoxyModelClass
abstract class TrialClassesItemModel : EpoxyModelWithView<UnLessonSmallCard>() {

    @EpoxyAttribute
    var data: UnLessonSmallCard.Data? = null

    @EpoxyAttribute
    var onItemClick: (() -> Unit)? = null

    override fun bind(view: UnLessonSmallCard) {
        super.bind(view)
        // setData is skipped when data is null, so the card keeps whatever it already showed.
        data?.let {
            view.setData(it)
        }
        view.setOnClickListener {
            onItemClick?.invoke()
        }
    }

    /**
     * Clearing the click and menu listeners stops a recycled card from invoking this model's
     * callback.
     */
    override fun unbind(view: UnLessonSmallCard) {
        super.unbind(view)
        view.setOnClickListener(null)
        view.setOnMenuClick(null)
    }

    override fun buildView(parent: ViewGroup): UnLessonSmallCard {
        return UnLessonSmallCard(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * The layout resource id serves as this model's view-type key, while the view itself comes
     * from buildView.
     */
    override fun getViewType(): Int {
        return R.layout.un_lesson_small
    }

}
