/*
 * Draws one shimmer placeholder row while slots load; bind only applies the caller's left and
 * right margins to the shimmer container, which the holder finds once in bindView.
 */
package com.quadator.livementorship.epoxy_models.slotselection

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.livementorship.R

abstract class SlotsLoaderItemModel : EpoxyModelWithHolder<SlotsLoaderItemModel.SlotsLoaderItemHolder>() {
    var index = 0
        private set
    /**
     * Both margins default to 0, so an item with nothing set gets no side margin from bind.
     */
    var marginLeft = 0f
    var marginRight = 0f

    override fun bind(holder: SlotsLoaderItemHolder) {
        super.bind(holder)
        holder.container.margin(left = marginLeft, right = marginRight)
    }

    override fun getDefaultLayout() = R.layout.item_slots_loader

    inner class SlotsLoaderItemHolder : EpoxyHolder() {
        lateinit var container: ShimmerFrameLayout

        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.container)
        }
    }
}
