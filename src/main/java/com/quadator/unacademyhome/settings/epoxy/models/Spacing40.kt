/*
 * Epoxy model that shows only the spacing_40 layout to add empty space. It has no attributes, and
 * neither bind nor the holder's saved root view changes the view.
 */
package com.quadator.unacademyhome.settings.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class Spacing40 : EpoxyModelWithHolder<Spacing40.ViewHolder>() {
    override fun getDefaultLayout() = R.layout.spacing_40

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View

        override fun bindView(itemView: View) {
            root = itemView
        }
    }
}
