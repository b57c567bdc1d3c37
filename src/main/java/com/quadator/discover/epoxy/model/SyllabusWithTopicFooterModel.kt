/*
 * Footer row for the syllabus-with-topic list: bind routes taps on its btnExpand button to
 * onClick, unbind clears that listener, and the row always claims six grid spans.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.discover.R
import com.quadator.discover.databinding.SyllabusWithTopicFooterDiscoverBinding

@EpoxyModelClass(layout = R.layout.syllabus_with_topic_footer_discover)
abstract class SyllabusWithTopicFooterModel : EpoxyModelWithHolder<SyllabusWithTopicFooterModel.SyllabusWithTopicFooterViewHolder>() {

    /**
     * Left out of hashing, so a new lambda alone does not make Epoxy rebind the row.
     */
    @EpoxyAttribute(DoNotHash)
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.syllabus_with_topic_footer_discover
    }

    override fun bind(holder: SyllabusWithTopicFooterViewHolder) {
        super.bind(holder)
        holder.binding.btnExpand.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun unbind(holder: SyllabusWithTopicFooterViewHolder) {
        // Clearing the listener stops the recycled button from calling the lambda of a model that
        // is no longer shown.
        holder.binding.btnExpand.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * Returns 6 whatever totalSpanCount is; the row fills a full line only when the grid has six
     * spans.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 6
    }

    class SyllabusWithTopicFooterViewHolder : EpoxyHolder() {
        lateinit var binding : SyllabusWithTopicFooterDiscoverBinding

        override fun bindView(itemView: View) {
            binding = SyllabusWithTopicFooterDiscoverBinding.bind(itemView)
        }
    }
}
