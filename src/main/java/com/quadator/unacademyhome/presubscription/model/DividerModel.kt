/*
 * Epoxy model for a plain divider row whose height depends on whether it is the last item. Bind
 * sets the root view's height to the value ConversionHelper.dpToPxConverted returns for 16 when
 * lastItem is true, and for 8 otherwise.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.ConversionHelper

@EpoxyModelClass
abstract class DividerModel : EpoxyModelWithHolder<DividerModel.DividerHolder?>() {
    @EpoxyAttribute
    var lastItem = false

    override fun getDefaultLayout(): Int {
        return R.layout.block_divider
    }

    override fun bind(holder: DividerHolder) {
        super.bind(holder)
        if (lastItem) {
            holder.root.layoutParams.height =
                ConversionHelper.dpToPxConverted(holder.root.context, 16f)
        } else {
            holder.root.layoutParams.height =
                ConversionHelper.dpToPxConverted(holder.root.context, 8f)
        }
    }

    /**
     * Claims two spans whatever totalSpanCount, position or itemCount are, so in a two-span grid
     * the divider takes a whole row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    inner class DividerHolder : EpoxyHolder() {
        lateinit var root: View
        override fun bindView(itemView: View) {
            root = itemView
        }
    }
}
