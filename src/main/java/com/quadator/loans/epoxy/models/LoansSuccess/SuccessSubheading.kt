/*
 * Epoxy model for the subheading line of the loan success list. It follows the same flow as the
 * heading model, with its own layout and binding type, and writes the data into that binding's
 * heading view.
 */
package com.quadator.loans.epoxy.models.LoansSuccess

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.loans.R
import com.quadator.loans.databinding.LoanSuccessSubHeadingBinding

@EpoxyModelClass
abstract class SuccessSubheading : EpoxyModelWithHolder<SuccessSubheading.ViewHolder>() {

    @EpoxyAttribute
    var data: String? = null

    override fun getDefaultLayout(): Int = R.layout.loan_success_sub_heading

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null string clears the earlier text.
        holder.binding.heading.text = data
    }

    /**
     * Fixed at 3 spans regardless of totalSpanCount or position, like the other success models.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int =
        3

    inner class ViewHolder : EpoxyHolder() {
        /**
         * lateinit: set in bindView before bind reads it.
         */
        lateinit var binding: LoanSuccessSubHeadingBinding
        override fun bindView(itemView: View) {
            binding = LoanSuccessSubHeadingBinding.bind(itemView)
        }
    }
}
