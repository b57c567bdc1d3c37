/*
 * Shows one text heading in an Epoxy list row: Epoxy sets heading, ItemHolder.bindView finds the
 * TextView and bind copies the text in.
 */
package com.quadator.livementorship.lmpsales.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

abstract class SingleLanguageModel : EpoxyModelWithHolder<SingleLanguageModel.ItemHolder>() {

    override fun getDefaultLayout(): Int = R.layout.single_language_item

    @EpoxyAttribute
    var heading: String? = null

    override fun bind(holder: ItemHolder) {
        // The local copy lets the null check smart-cast. Null or empty sets an empty string so a
        // reused row never shows an earlier heading.
        val heading = heading
        if (heading != null && heading.isNotEmpty()) {
            holder.heading.text = heading
        } else {
            holder.heading.text = ""
        }
    }

    inner class ItemHolder : EpoxyHolder() {
        lateinit var root: View

        lateinit var heading: TextView

        override fun bindView(itemView: View) {
            root = itemView

            heading = root.findViewById(R.id.heading)
        }
    }
}
