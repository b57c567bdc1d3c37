/*
 * A blank spacer row with a height set by the caller in dp and a background chosen by cardSpacing:
 * the theme's colorBase1 when it is true and colorBase0 otherwise.
 */
package com.quadator.batchescommon.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batchescommon.R
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.dpToPx

abstract class DummySpacingModel : EpoxyModelWithHolder<DummySpacingModel.ViewHolder>() {

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View

        override fun bindView(itemView: View) {
            this.root = itemView
        }
    }

    var height: Int = 0
    var cardSpacing: Boolean = false

    override fun getDefaultLayout(): Int {
        return R.layout.common_divider_background
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.root.context
        // height is in dp, so height = 12 gives a 12dp row in pixels, and the default 0 gives a
        // row of zero height.
        holder.root.layoutParams.height = context.dpToPx(height.toFloat())
        if (cardSpacing) {
            holder.root.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
        } else {
            holder.root.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase0))
        }
    }
}
