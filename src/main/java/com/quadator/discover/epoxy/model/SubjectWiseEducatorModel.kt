/*
 * Builds an UnEducatorLargeCard in code and binds UnEducatorLargeCard.Data to it, with a
 * whole-card click that calls onClick. buildView fixes the height from a dimension resource and
 * lets the width wrap content. bind skips everything when data is null, and unbind removes the
 * click listener.
 */
package com.quadator.discover.epoxy.model

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.educator.UnEducatorLargeCard
import com.quadator.discover.R

@EpoxyModelClass
abstract class SubjectWiseEducatorModel : EpoxyModelWithView<UnEducatorLargeCard>() {
    @EpoxyAttribute
    var data: UnEducatorLargeCard.Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(view: UnEducatorLargeCard) {
        super.bind(view)
        data?.let { safeData ->
            view.setData(safeData)
            view.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(view: UnEducatorLargeCard) {
        view.setOnClickListener(null)
        super.unbind(view)
    }

    override fun buildView(parent: ViewGroup): UnEducatorLargeCard {
        val educatorLargeCard = UnEducatorLargeCard(parent.context)
        // getDimensionPixelSize turns the dimension into whole pixels for the screen density.
        val height = parent.context.resources.getDimensionPixelSize(R.dimen.dp_222)
        // RecyclerView.LayoutParams are used because the card is a direct child of the
        // RecyclerView.
        educatorLargeCard.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
        return educatorLargeCard
    }

    /**
     * The layout id serves only as a unique view type key; buildView creates the view, so nothing
     * is inflated from this layout here.
     */
    override fun getViewType(): Int = R.layout.un_educator_large_card

}
