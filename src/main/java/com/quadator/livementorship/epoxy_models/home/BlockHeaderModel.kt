/*
 * Epoxy model for a section header row with a title, an optional subtitle and optional top
 * spacing. Epoxy inflates the layout and the holder's bindView looks up the three views once.
 * After that, bind applies the attributes to those views each time the row is shown. A recycled
 * holder may still carry another header's state, so bind sets the margin, style, color and
 * subtitle visibility on both branches of every flag.
 */
package com.quadator.livementorship.epoxy_models.home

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
import com.quadator.livementorship.epoxy_models.margin
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.livementorship.R

@EpoxyModelClass
abstract class BlockHeaderModel : EpoxyModelWithHolder<BlockHeaderModel.BlockHeaderHolder>() {

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    var subTitle: String? = null

    @EpoxyAttribute
    var topMarginVisible: Boolean = false

    @EpoxyAttribute
    var boldTitle: Boolean = false

    override fun bind(holder: BlockHeaderHolder) {
        val context = holder.container.context
        // The dimension resource is read in pixels. When topMarginVisible is false, the margin is
        // set to 0f explicitly so a reused view drops the previous row's margin.
        val marginTop = context.resources.getDimension(R.dimen.spacing_2_5)

        holder.container.margin(topMargin = if (topMarginVisible) marginTop else 0f)

        holder.titleText.setText(title)
        // Both style and color follow boldTitle: bold gives Title6 with colorTextPrimary,
        // otherwise Mini with colorTextOnBase. The color is set after the appearance because a
        // text appearance can carry its own color.
        TextViewCompat.setTextAppearance(
            holder.titleText,
            if (boldTitle) R.style.Title6 else R.style.Mini
        )
        holder.titleText.setTextColor(
            if (boldTitle)
                MaterialColors.getColor(holder.titleText, R.attr.colorTextPrimary)
            else
                MaterialColors.getColor(holder.titleText, R.attr.colorTextOnBase)
        )
        // Only null hides the subtitle; an empty string still leaves the view shown.
        if (subTitle != null) {
            holder.subTitleText.setText(subTitle)
            holder.subTitleText.show()
        } else {
            holder.subTitleText.setText(subTitle)
            holder.subTitleText.hide()
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_block_header
    }

    inner class BlockHeaderHolder : EpoxyHolder() {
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
