/*
 * Epoxy model that shows one heading string in the heading_title4 layout, with ItemHolder caching
 * the TextView it writes to.
 */
package com.quadator.livementorship.lmpsales.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

abstract class HeadingTitle4 : EpoxyModelWithHolder<HeadingTitle4.ItemHolder>() {

    @EpoxyAttribute
    var heading: String? = null

    override fun getDefaultLayout(): Int {
        return R.layout.heading_title4
    }

    override fun bind(holder: ItemHolder) {
        // A null or empty heading writes an empty string, so a reused view never keeps an earlier
        // heading.
        if (heading?.isNotEmpty() == true)
            holder.heading.text = heading
        else
            holder.heading.text = ""
    }

    inner class ItemHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var heading: TextView
        override fun bindView(itemView: View) {
            this.root = itemView
            this.heading = root.findViewById(R.id.heading)
        }
    }
}
