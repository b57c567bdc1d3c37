/*
 * Shows a section header title. The holder creates the generated view binding once per view, and
 * bind copies the title into it.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.specialclass.R
import com.quadator.specialclass.databinding.ItemHeaderSectionModelBinding

/**
 * An epoxy model to add section headers
 */
@EpoxyModelClass
abstract class HeaderSectionModel : EpoxyModelWithHolder<HeaderSectionModel.Holder>() {
    @EpoxyAttribute
    var title: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null title leaves the text the recycled view already had, rather than clearing it.
        title?.let {
            holder.binding.title.text = it
        }
    }

    override fun getDefaultLayout() = R.layout.item_header_section_model

    class Holder : EpoxyHolder() {
        lateinit var binding: ItemHeaderSectionModelBinding
        override fun bindView(itemView: View) {
            binding = ItemHeaderSectionModelBinding.bind(itemView)
        }
    }
}
