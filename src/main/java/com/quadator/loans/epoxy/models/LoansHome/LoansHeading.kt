/*
 * Binds a plain heading string into the loans heading layout of the loans home list, full width at
 * three spans.
 */
package com.quadator.loans.epoxy.models.LoansHome

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.loans.R
import com.quadator.loans.databinding.LoansHeadingBinding

@EpoxyModelClass
abstract class LoansHeading : EpoxyModelWithHolder<LoansHeading.ViewHolder>() {

    @EpoxyAttribute
    var data: String? = null

    /**
     * A null heading clears the text, including text from an earlier bind of a recycled holder.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.binding.heading.text = data
    }

    override fun getDefaultLayout(): Int = R.layout.loans_heading

    inner class ViewHolder : EpoxyHolder() {
        /**
         * Set by bindView when Epoxy creates the holder; because it is lateinit, reading it
         * earlier throws.
         */
        lateinit var binding: LoansHeadingBinding

        override fun bindView(itemView: View) {
            binding = LoansHeadingBinding.bind(itemView)
        }
    }

    /**
     * Ignores totalSpanCount and returns 3 at every position.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = 3
}
