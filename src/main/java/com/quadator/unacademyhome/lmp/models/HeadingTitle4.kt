/*
 * Epoxy row that shows a single heading text and binds it into a TextView found once per holder.
 * Empty or null headings clear the text so a recycled holder does not keep stale content.
 */
package com.quadator.unacademyhome.lmp.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

abstract class HeadingTitle4: EpoxyModelWithHolder<HeadingTitle4.ItemHolder>() {

    @EpoxyAttribute
    var heading : String? = null

    override fun getDefaultLayout(): Int {
        return R.layout.heading_title4
    }

    override fun bind(holder: ItemHolder) {
        // A null or empty heading produces "" rather than leaving the previous row's text in
        // place.
        if(!heading.isNullOrEmpty()) holder.heading.text = heading
        else holder.heading.text = ""
    }

    inner class ItemHolder : EpoxyHolder(){

        lateinit var root : View
        lateinit var heading : TextView

        override fun bindView(itemView: View) {
            root = itemView
            heading = root.findViewById(R.id.heading)
        }
    }

}
