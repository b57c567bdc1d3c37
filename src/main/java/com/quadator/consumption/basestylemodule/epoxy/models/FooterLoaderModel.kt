/*
 * Inflates the footer loader layout and sets no per-item state. Its holder only looks up the
 * container view by id.
 */
package com.quadator.consumption.basestylemodule.epoxy.models

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.R

abstract class FooterLoaderModel : EpoxyModelWithHolder<FooterLoaderModel.FooterLoaderHolder>(){
    override fun getDefaultLayout(): Int {
        return R.layout.item_footer_loader
    }

    /**
     * Left empty with no super call, so binding changes nothing on the view.
     */
    override fun bind(holder: FooterLoaderHolder) {
    }

    inner class FooterLoaderHolder:EpoxyHolder(){
        lateinit var container: ConstraintLayout
        override fun bindView(itemView: View) {
            // The layout must contain R.id.container as a ConstraintLayout for this lookup and
            // cast to succeed.
            container = itemView.findViewById(R.id.container)
        }

    }
}
