/*
 * Renders one row of a credits transaction history in an Epoxy list. bind sets the title, a
 * subtitle joined from the source and a formatted date, and a signed amount styled by
 * setCreditsAmount, then shows or hides the divider; the holder creates its view binding once in
 * bindView, before any bind runs.
 */
package com.quadator.profile.credit.epoxy.model

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.profile.R
import com.quadator.profile.credit.constant.CreditsHelper
import com.quadator.profile.data.remote.CreditTxn
import com.quadator.profile.databinding.ItemCreditsHistoryTransactionBinding

@EpoxyModelClass()
abstract class CreditsHistoryTransactionModel :
    EpoxyModelWithHolder<CreditsHistoryTransactionModel.CreditsHistoryTransactionViewHolder>() {

    companion object {
        /**
         * Only this type value counts as a credit; every other type, including a null one, is
         * shown as a deduction.
         */
        const val CREDIT_TXN_TYPE = 1
    }

    @EpoxyAttribute
    var creditTxn: CreditTxn? = null

    /**
     * Defaults to true, so the divider shows unless the caller sets it off.
     */
    @EpoxyAttribute
    var showDivider: Boolean = true

    override fun getDefaultLayout(): Int {
        return R.layout.item_credits_history_transaction
    }

    override fun bind(holder: CreditsHistoryTransactionViewHolder) {
        super.bind(holder)
        creditTxn?.let { txn ->
            with(holder.binding) {
                tvTxnTitle.text = txn.sourceHeader
                // Null or empty parts are dropped before joining, so a missing source leaves only
                // the date with no dangling separator, and if both are empty the subtitle is
                // empty.
                tvTxnSubTitle.text = listOf(
                    txn.source,
                    CreditsHelper.getCreditsTransactionDate(txn.modifiedAt),
                ).filter { !it.isNullOrEmpty() }
                    .joinToString(" • ")
                setCreditsAmount(txn, tvTxnAmount)
                if (showDivider) {
                    viewDivider.show()
                } else {
                    viewDivider.hide()
                }
            }
        }
    }

    fun setCreditsAmount(
        txn: CreditTxn,
        view: TextView,
    ) {
        if (txn.type == CREDIT_TXN_TYPE) {
            // For an amount of 50 this gives +50 in green; a null amount gives +0 here and -0 in
            // the branch below.
            view.text = "+${txn.amount ?: 0}"
            view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_credit_increase)
            view.setTextColor(view.context.getThemeColor(R.attr.colorGreen))
        } else {
            view.text = "-${txn.amount ?: 0}"
            view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_credit_decrease)
            view.setTextColor(view.context.getThemeColor(R.attr.colorRed))
        }
    }

    class CreditsHistoryTransactionViewHolder : EpoxyHolder() {
        lateinit var binding: ItemCreditsHistoryTransactionBinding

        override fun bindView(itemView: View) {
            binding = ItemCreditsHistoryTransactionBinding.bind(itemView)
        }
    }
}
