/*
 * Epoxy model for a section header row. The holder builds the view binding from the item view, and
 * bind passes the optional section data to the binding's root view. It sets no click handling and
 * does not override unbind. It always asks for 6 spans.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.discover.R
import com.quadator.discover.databinding.DiscoveryItemHeaderBinding

@EpoxyModelClass
abstract class UnSectionViewModel : EpoxyModelWithHolder<UnSectionViewModel.ViewHolder>() {

    @EpoxyAttribute var data: UnSectionView.Data? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.run {
            // When data is null the root view is not updated at all.
            data?.let {
                root.setData(it)
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.discovery_item_header
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: DiscoveryItemHeaderBinding
        override fun bindView(itemView: View) {
            binding = DiscoveryItemHeaderBinding.bind(itemView)
        }
    }

    /**
     * This returns 6 in every case and ignores all three arguments.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 6
    }
}
