/*
 * Renders the credit header row: the credit total as plain text, plus an optional tag for the
 * latest transaction, green for a gain and red for a deduction. Its three attributes feed bind,
 * which rewrites every view it touches on each call so a recycled holder carries nothing over.
 */
package com.quadator.profile.epoxy.models

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.tag.UnTagTextView
import com.quadator.profile.R
import com.quadator.profile.data.remote.CreditTxn

@SuppressLint("DefaultLocale")
@EpoxyModelClass
abstract class ProfileCreditHeaderModel : EpoxyModelWithHolder<ProfileCreditHeaderModel.Holder>() {

    @EpoxyAttribute
    var credits: Int = 0

    @EpoxyAttribute
    var creditTxn: CreditTxn? = null

    @EpoxyAttribute
    var shouldShowLastTransaction = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.context
        holder.credit.text = "$credits"
        val tagLastTxn = holder.tagLastTxn
        // The tag is shown only when a transaction exists and shouldShowLastTransaction is true.
        // Both other paths call hide(), so a reused view cannot keep a previous row's tag.
        creditTxn?.run {
            if (shouldShowLastTransaction) {
                val amount = this.amount ?: 0
                // Only type 1 counts as an increase, and every other type is drawn as a deduction.
                // For example, amount 5, type 1 and source Quiz give +5 (Quiz). A missing amount
                // becomes 0, so type 2 gives -0 (Quiz).
                if (type == 1) {
                    tagLastTxn.text = "+$amount ($source)"
                    tagLastTxn.background = ContextCompat.getDrawable(context, R.drawable.bg_credit_increase)
                    tagLastTxn.setTextColor(context.getThemeColor(R.attr.colorGreen))
                } else {
                    tagLastTxn.text = "-$amount ($source)"
                    tagLastTxn.background = ContextCompat.getDrawable(context, R.drawable.bg_credit_decrease)
                    tagLastTxn.setTextColor(context.getThemeColor(R.attr.colorRed))
                }
                tagLastTxn.show()
            } else {
                tagLastTxn.hide()
            }
        } ?: run {
            tagLastTxn.hide()
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.profile_credits_header_view
    }

    /**
     * Always takes 2 spans whatever totalSpanCount is. In a two-column grid that is the full row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    class Holder : EpoxyHolder() {

        /**
         * Taken from the item view so bind can resolve drawables and theme colors.
         */
        lateinit var context: Context
        lateinit var credit: AppCompatTextView
        lateinit var tagLastTxn: UnTagTextView

        override fun bindView(itemView: View) {
            credit = itemView.findViewById(R.id.profile_credit_value)
            tagLastTxn = itemView.findViewById(R.id.tag_last_transaction)
            context = itemView.context
        }
    }
}
