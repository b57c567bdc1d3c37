/*
 * Epoxy model for a section heading that sets the heading text, an optional text appearance style
 * and a tag on the root view.
 */
package com.quadator.batch.model

import android.view.View
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.databinding.BatchesHeadingV2Binding

abstract class HeadingItemV2 : EpoxyModelWithHolder<HeadingItemV2.ViewHolder>() {
    var headingText: String? = null
    var textAppearance: Int? = null
    /**
     * Written to the root view's tag on every bind, so a recycled view always carries the current
     * model's tag.
     */
    var tag: String = "do_nothing_tag"

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: BatchesHeadingV2Binding
        override fun bindView(itemView: View) {
            binding = BatchesHeadingV2Binding.bind(itemView)
        }
    }

    override fun getDefaultLayout() = R.layout.batches_heading_v2

    override fun bind(holder: ViewHolder) {
        // Null heading text becomes an empty string, so a recycled view shows no stale heading.
        holder.binding.heading.text = headingText ?: ""
        holder.binding.root.tag = tag
        textAppearance?.let {
            TextViewCompat.setTextAppearance(holder.binding.heading, it)
        }
    }
}
