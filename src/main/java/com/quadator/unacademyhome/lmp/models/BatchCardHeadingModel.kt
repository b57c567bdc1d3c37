/*
 * Epoxy row that shows a section heading and a "see all" control. bind fills the heading text and
 * attaches the click listener each time a holder is bound. Holders are recycled, so every bind
 * must set the heading text on both branches. That keeps a previous row's text from showing.
 */
package com.quadator.unacademyhome.lmp.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

abstract class BatchCardHeadingModel: EpoxyModelWithHolder<BatchCardHeadingModel.ItemHolder>() {

    @EpoxyAttribute var heading : String? = null

    @EpoxyAttribute
    var seeAllClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.lmp_batch_card_heading
    }

    override fun bind(holder: ItemHolder) {
        setupHeading(holder)
        // The listener reads seeAllClick when clicked rather than at bind time, so a null callback
        // makes the tap do nothing.
        holder.seeMore.setOnClickListener {
            seeAllClick?.invoke()
        }
    }

    /**
     * Null or empty heading falls back to a fixed two-line default, for example null shows
     * "Prepare with" and "full syllabus batches".
     */
    fun setupHeading(holder: ItemHolder) {
        if(!heading.isNullOrEmpty()){
            holder.heading.text = heading
        } else {
            holder.heading.text = "Prepare with\nfull syllabus batches"
        }
    }

    inner class ItemHolder : EpoxyHolder(){

        lateinit var root : View
        lateinit var heading : TextView
        lateinit var seeMore : View

        override fun bindView(itemView: View) {
            root = itemView
            heading = root.findViewById(R.id.heading)
            seeMore = root.findViewById(R.id.see_more)
        }

    }

}
