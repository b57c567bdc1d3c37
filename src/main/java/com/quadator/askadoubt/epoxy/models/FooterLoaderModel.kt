/*
 * Epoxy model for a loader footer row with no attributes; the layout alone supplies its content.
 */
package com.quadator.askadoubt.epoxy.models

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R

/**
 * The layout is named both here and in getDefaultLayout, so both must point at the same resource.
 */
@EpoxyModelClass(layout = R.layout.item_footer_loader)
abstract class FooterLoaderModel : EpoxyModelWithHolder<FooterLoaderModel.FooterLoaderHolder>() {
    override fun getDefaultLayout(): Int = R.layout.item_footer_loader
    /**
     * Nothing to bind, because the row has no per-item state.
     */
    override fun bind(holder: FooterLoaderHolder) {
    }

    inner class FooterLoaderHolder : EpoxyHolder() {
        lateinit var container: ConstraintLayout
        override fun bindView(itemView: View) {
            // The cast throws if the view with id container is not a ConstraintLayout.
            container = itemView.findViewById<View>(R.id.container) as ConstraintLayout
        }
    }
}
