/*
 * Draws a plain divider view whose height and background color are applied on every bind. It
 * always takes two grid spans.
 */
package com.quadator.consumption.basestylemodule.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.extensions.setDynamicHeight

abstract class Divider : EpoxyModelWithHolder<Divider.ViewHolder>() {

    /**
     * Passed to setDynamicHeight on each bind; a color of 0 is fully transparent.
     */
    var height: Float = 8F
    var color: Int = 0

    override fun getDefaultLayout(): Int {
        return R.layout.divider
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.root.setDynamicHeight(height)
        holder.root.setBackgroundColor(color)
    }

    /**
     * Returns 2 whatever totalSpanSize is, so in a two-span grid the divider fills the whole row.
     */
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        override fun bindView(itemView: View) {
            root = itemView
        }
    }
}
