/*
 * Epoxy model for a list footer that shows a loading layout. bind does nothing, so the row looks
 * exactly like its inflated layout, and the holder only looks up the container view.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

@EpoxyModelClass
abstract class FooterLoaderModel : EpoxyModelWithHolder<FooterLoaderModel.FooterLoaderHolder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.item_footer_loader
    }

    override fun bind(holder: FooterLoaderHolder) {

    }

    inner class FooterLoaderHolder : EpoxyHolder() {
        lateinit var container: ConstraintLayout

        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.container)
        }
    }
}
