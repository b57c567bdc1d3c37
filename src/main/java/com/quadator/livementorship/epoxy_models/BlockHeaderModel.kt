/*
 * Renders a section header row in an Epoxy list. Epoxy generates a BlockHeaderModel_ subclass from
 * the annotated attributes and inflates item_block_header. The holder caches its three views once
 * in bindView, then bind pushes the title, optional subtitle, top margin and bold styling onto
 * them. Every view property is set again on each bind, so a recycled row keeps nothing from an
 * earlier model.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.livementorship.R

@EpoxyModelClass
abstract class BlockHeaderModel: EpoxyModelWithHolder<BlockHeaderModel.BlockHeaderHolder>() {

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    var subTitle: String? = null

    @EpoxyAttribute
    var topMarginVisible = false

    @EpoxyAttribute
    var boldTitle = false



    override fun getDefaultLayout(): Int {
        return R.layout.item_block_header
    }

    override fun bind(holder: BlockHeaderHolder) {
        // The margin is reset to 0 when the flag is off, because a recycled container may still
        // carry the 8 from a previous row.
        holder.container.margin(topMargin = if (topMarginVisible) 8f else 0f)

        holder.titleText.text = title

        // The text appearance is applied before the colour because a style can carry its own text
        // colour; setting the colour afterwards lets the theme attribute win.
        TextViewCompat.setTextAppearance(holder.titleText, if (boldTitle) R.style.Title6 else R.style.Mini)

        holder.titleText.setTextColor(MaterialColors.getColor(holder.titleText, if (boldTitle) R.attr.colorTextPrimary else R.attr.colorTextOnBase))

        // A null subTitle takes the elvis branch, which clears any old text and hides the view
        // instead of showing an empty line.
        subTitle?.let {
            holder.subTitleText.text = it
            holder.subTitleText.show()
        } ?: holder.subTitleText.run {
            text = subTitle
            hide()
        }
    }

    inner class BlockHeaderHolder: EpoxyHolder() {

        lateinit var container: ConstraintLayout

        lateinit var titleText: TextView

        lateinit var subTitleText: TextView

        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.container)
            titleText = itemView.findViewById(R.id.title_text)
            subTitleText = itemView.findViewById(R.id.sub_title_text)
        }
    }
}
