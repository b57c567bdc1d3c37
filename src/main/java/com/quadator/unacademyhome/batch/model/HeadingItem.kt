/*
 * Renders a heading row in an Epoxy list. Epoxy inflates general_heading, the holder caches the
 * heading TextView once in bindView, and each bind copies headingText into it.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class HeadingItem : EpoxyModelWithHolder<HeadingItem.ViewHolder>() {

    @EpoxyAttribute
    var headingText: String? = null

    override fun getDefaultLayout(): Int = R.layout.general_heading

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupHeading(holder)
    }

    /**
     * A null or empty headingText leaves the TextView untouched, so a recycled view keeps whatever
     * text it last showed.
     */
    fun setupHeading(holder: ViewHolder) {
        headingText?.let{
            if (it.isNotEmpty())
                holder.heading.text = headingText
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var heading: TextView

        override fun bindView(itemView: View) {
            root = itemView
            heading = root.findViewById(R.id.heading)
        }
    }
}
