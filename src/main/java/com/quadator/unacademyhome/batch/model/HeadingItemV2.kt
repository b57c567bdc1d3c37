/*
 * Epoxy model for a section heading. The holder binds the view binding once in bindView, and bind
 * copies headingText into the heading view.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.BatchesHeadingV2Binding

abstract class HeadingItemV2 : EpoxyModelWithHolder<HeadingItemV2.ViewHolder>() {

    @EpoxyAttribute
    var headingText: String? = null

    override fun getDefaultLayout(): Int {
        return R.layout.batches_heading_v2
    }

    override fun bind(holder: ViewHolder) {
        // A null headingText shows an empty string, so the view never keeps an earlier heading.
        holder.binding.heading.text = headingText ?: ""
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: BatchesHeadingV2Binding
        override fun bindView(itemView: View) {
            binding = BatchesHeadingV2Binding.bind(itemView)
        }
    }
}
