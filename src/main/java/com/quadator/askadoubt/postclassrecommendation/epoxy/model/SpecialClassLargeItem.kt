/*
 * Epoxy model for a special-class card whose size depends on largeItem. buildView creates the card
 * in code, makes it fill the parent's height and recolours the title and educator text once; bind
 * then sets top padding and width for the item, attaches the click callback and pushes data, and
 * unbind removes the listener.
 */
package com.quadator.askadoubt.postclassrecommendation.epoxy.model

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.askadoubt.R
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard

@EpoxyModelClass
abstract class SpecialClassLargeItem : EpoxyModelWithView<UnSpecialClassLargeCard>() {
    @EpoxyAttribute
    var largeItem: Boolean = false

    @EpoxyAttribute
    var data: UnSpecialClassLargeCard.Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun buildView(parent: ViewGroup) =
        UnSpecialClassLargeCard(parent.context).also {
            it.layoutParams =
                RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            it.findViewById<TextView>(R.id.tv_title).setTextColor(
                ContextCompat.getColor(it.context, R.color.dark_text_primary),
            )
            it.findViewById<TextView>(R.id.tv_educator).setTextColor(
                ContextCompat.getColor(it.context, R.color.dark_text_secondary),
            )
        }

    override fun getViewType(): Int = R.layout.un_special_class_large_card

    override fun bind(view: UnSpecialClassLargeCard) {
        super.bind(view)
        // Both branches must write padding and width, because a recycled view may still carry the
        // other variant's values; large cards use the dp_0 and dp_256 dimensions, others dp_18 and
        // dp_224.
        if (largeItem) {
            view.setPadding(
                view.paddingLeft,
                view.context.resources.getDimensionPixelSize(R.dimen.dp_0),
                view.paddingRight,
                view.paddingBottom,
            )
            // The cast relies on the RecyclerView.LayoutParams set in buildView; assigning
            // layoutParams back makes the view request a new layout.
            val lp = view.layoutParams as RecyclerView.LayoutParams
            lp.width = view.context.resources.getDimensionPixelSize(R.dimen.dp_256)
            view.layoutParams = lp
        } else {
            view.setPadding(
                view.paddingLeft,
                view.context.resources.getDimensionPixelSize(R.dimen.dp_18),
                view.paddingRight,
                view.paddingBottom,
            )
            val lp = view.layoutParams as RecyclerView.LayoutParams
            lp.width = view.context.resources.getDimensionPixelSize(R.dimen.dp_224)
            view.layoutParams = lp
        }
        view.setOnClickListener { onClick?.invoke() }
        // Null data skips setData and leaves the card's previous content in place.
        data?.let { view.setData(it) }
    }

    override fun unbind(view: UnSpecialClassLargeCard) {
        view.setOnClickListener(null)
        super.unbind(view)
    }
}
