/*
 * Shows one about-section entry with an icon, a required heading pair from firstSection and an
 * optional second pair from secondSection, which is hidden when absent.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.dataMappers.BatchesAboutSectionItems
import com.quadator.unacademyhome.databinding.AboutSectionItemBinding

@EpoxyModelClass
abstract class BatchesAboutSectionItem : EpoxyModelWithHolder<BatchesAboutSectionItem.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.about_section_item

    @EpoxyAttribute
    var data : BatchesAboutSectionItems.BatchesAboutSectionItemData? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null data leaves every view as the last bind set it.
        data?.also {
            // The second pair is hidden for entries without it. The else branch makes it visible
            // again, because a recycled view may have been hidden by an earlier bind.
            if (it.secondSection == null){
                holder.binding.heading1.hide()
                holder.binding.subHeading1.hide()
            }else{
                holder.binding.heading1.visibility = View.VISIBLE
                holder.binding.subHeading1.visibility = View.VISIBLE
                holder.binding.heading1.text = it.secondSection?.first
                holder.binding.subHeading1.text = it.secondSection?.second
            }
            holder.binding.heading.text = it.firstSection.first
            holder.binding.subHeading.text = it.firstSection.second
            holder.binding.image.setImageResource(it.icon)
        }
    }

    /**
     * Unlike the other holders here, this one is nested rather than inner; it reads nothing from
     * the model instance.
     */
    class ViewHolder : EpoxyHolder() {
        lateinit var binding : AboutSectionItemBinding
        override fun bindView(itemView: View) {
            binding = com.quadator.unacademyhome.databinding.AboutSectionItemBinding.bind(itemView)
        }
    }

}
