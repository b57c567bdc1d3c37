/*
 * Epoxy model that creates an UnLessonSmallCard in code instead of inflating a layout. It binds
 * the lesson card data, a whole-card click and a menu click, and clears both callbacks on unbind.
 * The layout resource id serves only as the view type key.
 */
package com.quadator.download.epoxy.model

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.lesson.UnLessonSmallCard

@EpoxyModelClass
abstract class SmallLessonItemModel : EpoxyModelWithView<UnLessonSmallCard>() {

    @EpoxyAttribute
    var data: UnLessonSmallCard.Data? = null

    /**
     * Unlike onClick in DownloadHomeModel, these lambdas take part in the model hash, so a new
     * lambda instance marks the model changed and rebinds the card.
     */
    @EpoxyAttribute
    var onItemClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onMoreClick: (() -> Unit)? = null

    override fun buildView(parent: ViewGroup): UnLessonSmallCard {
        return UnLessonSmallCard(parent.context).apply {
            // Card spans the full row width and wraps its content height
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
    }

    override fun bind(view: UnLessonSmallCard) {
        super.bind(view)
        // When data is null, the card keeps the content from its previous binding.
        data?.let {
            view.setData(it)
        }
        // Passed straight through, so a null onMoreClick reaches the card as null.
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

    /**
     * Must stay distinct from the view types of other models sharing the adapter.
     */
    override fun getViewType(): Int = R.layout.un_lesson_small
}
