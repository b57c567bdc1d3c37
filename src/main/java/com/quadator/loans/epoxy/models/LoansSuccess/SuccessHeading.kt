/*
 * Epoxy model showing one line of heading text in the loan success list. bindView creates the
 * binding for each view and bind writes the data string into it.
 */
package com.quadator.loans.epoxy.models.LoansSuccess

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.loans.R
import com.quadator.loans.databinding.LoanSuccessHeadingBinding

@EpoxyModelClass
abstract class SuccessHeading : EpoxyModelWithHolder<SuccessHeading.ViewHolder>() {

    @EpoxyAttribute
    var data: String? = null

    override fun getDefaultLayout(): Int = R.layout.loan_success_heading

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Null data clears the heading text from its previous binding.
        holder.binding.heading.text = data
    }

    /**
     * Fixed at 3 spans regardless of totalSpanCount or position, the same as the other success
     * models.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int =
        3

    inner class ViewHolder : EpoxyHolder() {
        /**
         * lateinit: set in bindView before Epoxy calls bind, so reading it any earlier throws.
         */
        lateinit var binding: LoanSuccessHeadingBinding
        override fun bindView(itemView: View) {
            binding = LoanSuccessHeadingBinding.bind(itemView)
        }
    }
}
