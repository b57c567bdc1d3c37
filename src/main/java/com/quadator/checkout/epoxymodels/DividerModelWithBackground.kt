/*
 * Shows a static divider block: the model has no attributes and its holder keeps only the root
 * view, so every instance looks the same and takes its appearance entirely from the layout.
 */
package com.quadator.checkout.epoxymodels

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.checkout.R

@EpoxyModelClass(layout = R.layout.block_divider_with_background)
abstract class DividerModelWithBackground :
    EpoxyModelWithHolder<DividerModelWithBackground.DividerHolder>() {

    public override fun getDefaultLayout(): Int = R.layout.block_divider_with_background

    inner class DividerHolder : EpoxyHolder() {
        lateinit var root: View

        override fun bindView(itemView: View) {
            root = itemView
        }
    }
}
