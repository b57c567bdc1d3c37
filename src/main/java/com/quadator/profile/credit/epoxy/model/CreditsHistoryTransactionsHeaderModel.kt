/*
 * Shows the heading for the credits transaction history as an Epoxy list item. Epoxy inflates the
 * layout from getDefaultLayout, the holder's bindView creates the view binding once, and bind then
 * copies header into its text view each time the model is shown.
 */
package com.quadator.profile.credit.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.profile.R
import com.quadator.profile.databinding.CreditsHistoryTransactionsHeaderBinding

@EpoxyModelClass()
abstract class CreditsHistoryTransactionsHeaderModel : EpoxyModelWithHolder<CreditsHistoryTransactionsHeaderModel.CreditsHistoryTransactionsHeaderViewHolder>() {

    @EpoxyAttribute
    var header: String? = null


    override fun getDefaultLayout(): Int {
        return R.layout.credits_history_transactions_header
    }

    override fun bind(holder: CreditsHistoryTransactionsHeaderViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            tvHeader.text = header
        }
    }

    class CreditsHistoryTransactionsHeaderViewHolder : EpoxyHolder() {
        /**
         * Set in bindView, which Epoxy runs before bind reads it.
         */
        lateinit var binding: CreditsHistoryTransactionsHeaderBinding

        override fun bindView(itemView: View) {
            binding = CreditsHistoryTransactionsHeaderBinding.bind(itemView)
        }
    }
}
