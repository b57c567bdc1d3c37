/*
 * Renders a featured-educator card: bind writes the title and either shows a see-all control wired
 * to the click callback or hides it. Epoxy sets the attributes on the model before bind, and the
 * holder looks up the card's views once in bindView so each bind can reuse them.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.specialclass.R

/**
 * An epoxy model to show featured educators
 */
abstract class FeaturedEducatorModel : EpoxyModelWithHolder<FeaturedEducatorModel.FeaturedEducatorViewHolder>() {
    companion object {
        const val SEE_ALL_LIMIT = 7
    }

    override fun getDefaultLayout() = R.layout.featured_educator_card

    @EpoxyAttribute
    var cardTitle: String? = null

    @EpoxyAttribute
    var shouldShowSeeAll: Boolean = false

    @EpoxyAttribute
    var pageUrl: String? = null

    @EpoxyAttribute
    var onSeeAllEducatorsClick: ((pageUrl: String?) -> Unit)? = null

    override fun bind(holder: FeaturedEducatorViewHolder) {
        super.bind(holder)
        val context = holder.root.context
        // A null title becomes empty text, so a recycled view does not keep the title from an
        // earlier bind.
        holder.cardTitle.text = cardTitle.orEmpty()

        when {
            shouldShowSeeAll -> {
                holder.seeAllEducators.show()
                // The lambda reads pageUrl and the callback when clicked; with a null callback the
                // click does nothing.
                holder.seeAllEducators.setOnClickListener {
                    onSeeAllEducatorsClick?.invoke(pageUrl)
                }
            }
            else -> {
                // Hiding here also resets a recycled holder whose control was shown by a previous
                // bind.
                holder.seeAllEducators.hide()
            }
        }
    }

    class FeaturedEducatorViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var cardTitle: TextView
        lateinit var seeAllEducators: View
        override fun bindView(itemView: View) {
            root = itemView
            cardTitle = root.findViewById(R.id.tv_card_title)
            seeAllEducators = root.findViewById(R.id.see_all)
        }
    }
}
