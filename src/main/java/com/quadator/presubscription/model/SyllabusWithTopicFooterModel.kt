/*
 * Epoxy row model that shows a footer with an expand button and forwards taps on that button to
 * the callback held by the model.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.SyllabusWithTopicFooterBinding

abstract class SyllabusWithTopicFooterModel :
    EpoxyModelWithHolder<SyllabusWithTopicFooterModel.SyllabusWithTopicFooterViewHolder>() {

    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.syllabus_with_topic_footer

    override fun bind(holder: SyllabusWithTopicFooterViewHolder) {
        super.bind(holder)
        // The listener reads onClick only when tapped, so a null callback leaves the button
        // clickable but doing nothing.
        holder.binding.btnExpand.setOnClickListener {
            onClick?.invoke()
        }
    }

    class SyllabusWithTopicFooterViewHolder : EpoxyHolder() {
        lateinit var binding: SyllabusWithTopicFooterBinding
        override fun bindView(itemView: View) {
            binding = SyllabusWithTopicFooterBinding.bind(itemView)
        }
    }
}
