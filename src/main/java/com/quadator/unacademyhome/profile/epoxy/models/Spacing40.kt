/*
 * Adds a fixed spacer row: it inflates the spacing_40 layout, takes no attributes, binds nothing
 * beyond the default and always claims two spans, while its holder only keeps the inflated root
 * view.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

abstract class Spacing40 : EpoxyModelWithHolder<Spacing40.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.spacing_40

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        override fun bindView(itemView: View) {
            root = itemView
        }
    }
}
