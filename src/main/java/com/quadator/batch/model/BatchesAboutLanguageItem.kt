/*
 * Epoxy model for a language row in an about section. bind fills the heading, sub-heading and icon
 * from the data's first section, toggles and wires the info button, then applies optional text
 * styles and theme colours. Epoxy calls the holder's bindView before bind, which is where the
 * lateinit binding gets its value.
 */
package com.quadator.batch.model

import android.view.View
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.batch.R
import com.quadator.batch.dataMappers.BatchesAboutSectionItems
import com.quadator.batch.databinding.AboutSectionLanguageItemBinding
import com.quadator.designsystem.platform.utils.showIf

@EpoxyModelClass
abstract class BatchesAboutLanguageItem : EpoxyModelWithHolder<BatchesAboutLanguageItem.ViewHolder>() {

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
    var showInfoButton: Boolean = false

    @EpoxyAttribute
    var onClickInfoButton: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.about_section_language_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.tag = tag
        // A null data leaves the texts and icon as an earlier bind left them.
        data?.let {
            holder.binding.heading.text = it.firstSection.first
            holder.binding.subHeading.text = it.firstSection.second
            holder.binding.image.setImageResource(it.icon)
        }

        val view = holder.binding.infoButton
        view.showIf(showInfoButton)
        // The listener reads onClickInfoButton at click time, so a null callback makes the tap do
        // nothing.
        view.setOnClickListener {
            onClickInfoButton?.invoke()
        }

        // Text appearances are applied before the colours below, because an appearance can carry
        // its own text colour that would otherwise replace the chosen one. Each step runs only
        // when its value is non-null.
        styleLabel?.let { style -> TextViewCompat.setTextAppearance(holder.binding.heading, style) }
        styleInfo?.let { style -> TextViewCompat.setTextAppearance(holder.binding.subHeading, style) }

        // infoColor and labelColor are theme attribute ids resolved against the root view's theme,
        // not colour values.
        infoColor?.let { color -> holder.binding.subHeading.setTextColor(MaterialColors.getColor(holder.binding.root, color)) }
        labelColor?.let { color -> holder.binding.heading.setTextColor(MaterialColors.getColor(holder.binding.root, color)) }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: AboutSectionLanguageItemBinding
        override fun bindView(itemView: View) {
            binding = AboutSectionLanguageItemBinding.bind(itemView)
        }
    }
}
