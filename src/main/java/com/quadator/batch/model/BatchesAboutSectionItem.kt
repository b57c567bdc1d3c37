/*
 * Epoxy model for an about-section row with a main heading pair, an optional second pair, an icon,
 * and one click callback shared by the main heading and sub-heading. bind first sets the
 * container's top margin and the tag. Only when data is present does it go on to fill the texts,
 * wire the clicks, apply optional styles, colours and heading start margin, and set the icon.
 */
package com.quadator.batch.model

import android.view.View
import androidx.annotation.Dimension
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.batch.R
import com.quadator.batch.dataMappers.BatchesAboutSectionItems
import com.quadator.batch.databinding.AboutSectionItemBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.margin

@EpoxyModelClass
abstract class BatchesAboutSectionItem : EpoxyModelWithHolder<BatchesAboutSectionItem.ViewHolder>() {
    @EpoxyAttribute
    var tag: String = "do_nothing_tag"
    @EpoxyAttribute
    var data: BatchesAboutSectionItems.BatchesAboutSectionItemData? = null

    @EpoxyAttribute
    var infoColor: Int? = null

    @EpoxyAttribute
    var labelColor: Int? = null
    @StyleRes
    @EpoxyAttribute
    var styleInfo: Int? = null

    @StyleRes
    @EpoxyAttribute
    var styleLabel: Int? = null
    @EpoxyAttribute
    var onItemClick: (() -> Unit)? = null

    @EpoxyAttribute
    var itemTopMargin: Int = R.dimen.dp_16

    /**
     * Null keeps the heading's existing start margin.
     */
    @Dimension
    @EpoxyAttribute
    var itemHeadingStartMargin: Int? = null

    override fun getDefaultLayout() = R.layout.about_section_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.binding.container.apply {
            margin(marginTop = itemTopMargin)
        }

        holder.binding.root.tag = tag
        data?.let {
            // Views are recycled, so a row without a second section hides that pair. A row with
            // one forces both views back to VISIBLE in case an earlier bind hid them.
            if (it.secondSection == null) {
                holder.binding.heading1.hide()
                holder.binding.subHeading1.hide()
            } else {
                holder.binding.heading1.visibility = View.VISIBLE
                holder.binding.subHeading1.visibility = View.VISIBLE
                holder.binding.heading1.text = it.secondSection.first
                holder.binding.subHeading1.text = it.secondSection.second
            }
            holder.binding.heading.text = it.firstSection.first
            holder.binding.subHeading.text = it.firstSection.second

            holder.binding.heading.setOnClickListener {
                onItemClick?.invoke()
            }

            holder.binding.subHeading.setOnClickListener {
                onItemClick?.invoke()
            }

            // Styles are applied before colours because a text appearance may set its own colour,
            // which the colour lines then override. Each step runs only when its value is
            // non-null.
            styleLabel?.let { style -> TextViewCompat.setTextAppearance(holder.binding.heading, style) }
            styleInfo?.let { style -> TextViewCompat.setTextAppearance(holder.binding.subHeading, style) }

            // The colour values are theme attribute ids resolved through the root view's context.
            infoColor?.let { color -> holder.binding.subHeading.setTextColor(MaterialColors.getColor(holder.binding.root, color)) }
            labelColor?.let { color -> holder.binding.heading.setTextColor(MaterialColors.getColor(holder.binding.root, color)) }

            itemHeadingStartMargin?.let { margin -> holder.binding.heading.margin(marginLeft = margin) }

            holder.binding.image.setImageResource(it.icon)
        }
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: AboutSectionItemBinding
        override fun bindView(itemView: View) {
            binding = AboutSectionItemBinding.bind(itemView)
        }
    }
}
