/*
 * Shows one row that displays heading in a single text view, which is looked up once when Epoxy
 * creates the view.
 */
package com.quadator.unacademyhome.lmp.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class SingleLanguageModel :
    EpoxyModelWithHolder<SingleLanguageModel.ItemHolder>() {
    @EpoxyAttribute
    var heading: String? = null
    override fun getDefaultLayout(): Int = R.layout.single_language_item


    override fun bind(holder: ItemHolder) {
        // A null or empty heading writes an empty string, which clears any text a previous model
        // left on a recycled view.
        if (!heading.isNullOrEmpty()) {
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
