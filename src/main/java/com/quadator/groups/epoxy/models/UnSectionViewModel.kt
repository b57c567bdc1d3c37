/*
 * Shows one section view in an Epoxy list: the holder binds the item layout once per view, and
 * bind passes data to weekTextSection only when it is non-null.
 */
package com.quadator.groups.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.groups.R
import com.quadator.groups.databinding.ItemUnsectionviewBinding

@EpoxyModelClass
abstract class UnSectionViewModel : EpoxyModelWithHolder<UnSectionViewModel.ViewHolder>() {
    @EpoxyAttribute var data: UnSectionView.Data? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            // When data is null, weekTextSection keeps whatever an earlier bind set on the
            // recycled view.
            data?.let {
                weekTextSection.setData(it)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_unsectionview

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemUnsectionviewBinding
        override fun bindView(itemView: View) {
            binding = ItemUnsectionviewBinding.bind(itemView)
        }
    }
}
