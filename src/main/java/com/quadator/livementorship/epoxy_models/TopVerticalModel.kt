/*
 * Epoxy card for one top-level vertical that shows its name and an icon chosen from its uid, and
 * forwards taps to onClick. The holder finds its four views once, and bind refills them on every
 * bind. The last flag decides whether the extra bottom space below the card is visible.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.lmModel.Vertical
import com.quadator.livementorship.R
import com.quadator.livementorship.util.VerticalHelper

@EpoxyModelClass
abstract class TopVerticalModel : EpoxyModelWithHolder<TopVerticalModel.TopVerticalHolder>() {

    @EpoxyAttribute
    lateinit var vertical: Vertical

    /**
     * True only for the final item, so that item alone shows the bottom space.
     */
    @EpoxyAttribute
    var last: Boolean = false

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun bind(holder: TopVerticalHolder) {
        holder.titleText.text = vertical.name
        holder.content.setOnClickListener { onClick() }
        // The icon is looked up by uid rather than by name.
        holder.iconImage.setImageDrawable(
            VerticalHelper.getDrawableForRootVertical(
                vertical.uid,
                holder.iconImage.context
            )
        )
        if (last) {
            holder.bottomSpace.show()
        } else {
            // The space must be hidden explicitly because a reused holder may have shown it for an
            // earlier last item.
            holder.bottomSpace.hide()
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_root_vertical
    }

    inner class TopVerticalHolder : EpoxyHolder() {
        lateinit var content: MaterialCardView
        lateinit var titleText: TextView
        lateinit var iconImage: ImageView
        lateinit var bottomSpace: View

        override fun bindView(itemView: View) {
            content = itemView.findViewById(R.id.content)
            titleText = itemView.findViewById(R.id.title_text)
            iconImage = itemView.findViewById(R.id.icon_image)
            bottomSpace = itemView.findViewById(R.id.bottom_space)
        }
    }
}
