/*
 * Binds a subheading string into the loans sub heading layout. It matches LoansHeading except for
 * the layout and binding class, and it also takes three spans.
 */
package com.quadator.loans.epoxy.models.LoansHome

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.loans.R
import com.quadator.loans.databinding.LoansSubHeadingItemBinding

@EpoxyModelClass
abstract class LoansSubHeadingModel : EpoxyModelWithHolder<LoansSubHeadingModel.ViewHolder>() {

    @EpoxyAttribute
    var data: String? = null

    /**
     * A null value clears the text, so a recycled holder does not show an earlier model's
     * subheading.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.binding.heading.text = data
    }

    override fun getDefaultLayout(): Int = R.layout.loans_sub_heading_item

    inner class ViewHolder : EpoxyHolder() {
        /**
         * Assigned in bindView before any bind call, so bind can use it without a null check.
         */
        lateinit var binding: LoansSubHeadingItemBinding

        override fun bindView(itemView: View) {
            binding = LoansSubHeadingItemBinding.bind(itemView)
        }
    }

    /**
     * The same fixed 3 spans as the heading row, whatever the position.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = 3
}
