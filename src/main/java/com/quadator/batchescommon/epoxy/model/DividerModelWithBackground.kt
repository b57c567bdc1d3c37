/*
 * An Epoxy model that only inflates the divider_with_background layout. It has no bind override,
 * so its size and look come from the layout alone, and the holder only keeps the root view.
 */
package com.quadator.batchescommon.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batchescommon.R

abstract class DividerModelWithBackground : EpoxyModelWithHolder<DividerModelWithBackground.DividerHolder>() {

    inner class DividerHolder : EpoxyHolder() {
        lateinit var root: View
        override fun bindView(itemView: View) {
            this.root = itemView
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.divider_with_background
    }
}
