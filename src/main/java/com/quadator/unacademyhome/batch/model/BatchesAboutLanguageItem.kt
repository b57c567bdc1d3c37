/*
 * Shows one language entry of the about section. The heading and subheading come from the
 * firstSection pair, and the image comes from the icon resource id.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.dataMappers.BatchesAboutSectionItems
import com.quadator.unacademyhome.databinding.AboutSectionLanguageItemBinding

@EpoxyModelClass
abstract class BatchesAboutLanguageItem : EpoxyModelWithHolder<BatchesAboutLanguageItem.ViewHolder>() {
    @EpoxyAttribute
    var data : BatchesAboutSectionItems.BatchesAboutSectionItemData? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // When data is null nothing is written, so a recycled view keeps the text and image of its
        // previous bind.
        data?.also {
            holder.binding.heading.text = it.firstSection.first
            holder.binding.subHeading.text = it.firstSection.second
            holder.binding.image.setImageResource(it.icon)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.about_section_language_item

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding : AboutSectionLanguageItemBinding
        override fun bindView(itemView: View) {
            // The generated binding is built once per holder and reused by every bind.
            binding = AboutSectionLanguageItemBinding.bind(itemView)
        }

    }
}
