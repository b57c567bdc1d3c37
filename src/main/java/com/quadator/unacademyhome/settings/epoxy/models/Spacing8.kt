/*
 * Epoxy list item that inflates the spacing_8 layout and binds no data, only taking up that
 * layout's space.
 */
package com.quadator.unacademyhome.settings.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class Spacing8 : EpoxyModelWithHolder<Spacing8.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.spacing_8

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View

        override fun bindView(itemView: View) {
            // Keeps the inflated view for later access; nothing in bind reads it.
            this.root = itemView
        }
    }
}
