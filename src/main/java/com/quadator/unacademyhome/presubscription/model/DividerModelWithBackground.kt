/*
 * Epoxy model that only inflates the block_divider_with_background layout; it has no attributes
 * and its holder just keeps the root view, so every instance binds the same way.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class DividerModelWithBackground : EpoxyModelWithHolder<DividerModelWithBackground.DividerHolder?>() {
    override fun getDefaultLayout(): Int {
        return R.layout.block_divider_with_background
    }

    inner class DividerHolder : EpoxyHolder() {
        lateinit var root: View
        override fun bindView(itemView: View) {
            root = itemView
        }
    }
}
