/*
 * Epoxy model for a footer whose expand button forwards taps to the caller's onClick. bind
 * attaches the listener and unbind removes it, so a recycled view keeps no reference to this
 * model's lambda.
 */
package com.quadator.presubscription.api.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.databinding.SyllabusWithTopicFooterBinding

@EpoxyModelClass
abstract class SyllabusWithTopicFooterModel :
    EpoxyModelWithHolder<SyllabusWithTopicFooterModel.SyllabusWithTopicFooterViewHolder>() {

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.syllabus_with_topic_footer

    override fun bind(holder: SyllabusWithTopicFooterViewHolder) {
        super.bind(holder)
        holder.binding.btnExpand.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun unbind(holder: SyllabusWithTopicFooterViewHolder) {
        holder.binding.btnExpand.setOnClickListener(null)
        super.unbind(holder)
    }

    class SyllabusWithTopicFooterViewHolder : EpoxyHolder() {
        /**
         * Assigned in bindView before bind runs.
         */
        lateinit var binding: SyllabusWithTopicFooterBinding
        override fun bindView(itemView: View) {
            binding = SyllabusWithTopicFooterBinding.bind(itemView)
        }
    }
}
