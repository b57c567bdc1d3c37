/*
 * Epoxy model for a section header. Epoxy creates the ViewHolder and calls bindView once to attach
 * the generated view binding to the inflated item_view_section_header layout. bind then writes
 * headerText into the header view.
 */
package com.quadator.consumption.basestylemodule.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.databinding.ItemViewSectionHeaderBinding
import com.quadator.designsystem.platform.widget.section.UnSectionView

@EpoxyModelClass()
abstract class SectionHeaderModel : EpoxyModelWithHolder<SectionHeaderModel.ViewHolder>() {

    @EpoxyAttribute()
    var data: UnSectionView.Data? = null

    @EpoxyAttribute
    var headerText: String = ""

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // This runs after bindView, so binding is already initialised. If headerText was never
        // set, the header shows empty text.
        holder.binding.header.setText(headerText)

    }


    override fun getDefaultLayout(): Int {
        return R.layout.item_view_section_header
    }


    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemViewSectionHeaderBinding
        override fun bindView(itemView: View) {
            binding = ItemViewSectionHeaderBinding.bind(itemView)
        }
    }
}
