/*
 * Epoxy model for a divider row with an optional heading. It inflates content_seperator, and the
 * inner holder keeps the generated binding for that view.
 */
package com.quadator.payment.epoxy.models.postPayment

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.payment.R
import com.quadator.payment.databinding.ContentSeperatorBinding

@EpoxyModelClass
abstract class ContentDivider : EpoxyModelWithHolder<ContentDivider.ViewHolder>() {

    @EpoxyAttribute
    var heading: String? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The heading is written only when it is non-null. A null heading leaves the text view
        // untouched.
        heading?.let {
            holder.binding.heading.text = it
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.content_seperator
    }

    inner class ViewHolder : EpoxyHolder() {
        /**
         * This is set in bindView, which Epoxy runs before bind reads it.
         */
        lateinit var binding: ContentSeperatorBinding
        override fun bindView(itemView: View) {
            binding = ContentSeperatorBinding.bind(itemView)
        }
    }
}
