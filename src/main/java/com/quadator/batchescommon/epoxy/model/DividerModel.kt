/*
 * A spacer row whose height depends on whether it is the last item: 16dp when lastItem is true and
 * 8dp otherwise, converted to pixels at bind time.
 */
package com.quadator.batchescommon.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batchescommon.R
import com.quadator.presubscription.api.helper.ConversionHelper

abstract class DividerModel : EpoxyModelWithHolder<DividerModel.DividerHolder>() {

    inner class DividerHolder : EpoxyHolder() {
        lateinit var root: View
        override fun bindView(itemView: View) {
            this.root = itemView
        }
    }

    var lastItem: Boolean = false

    override fun getDefaultLayout(): Int {
        return R.layout.block_divider
    }

    override fun bind(holder: DividerHolder) {
        super.bind(holder)
        if (lastItem) {
            holder.root.layoutParams.height = ConversionHelper.dpToPxConverted(holder.root.context, 16f)
        } else {
            holder.root.layoutParams.height = ConversionHelper.dpToPxConverted(holder.root.context, 8f)
        }
    }

    /**
     * Always takes two spans, whatever the grid's span count; in a two-column grid this makes the
     * divider run full width.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }
}
