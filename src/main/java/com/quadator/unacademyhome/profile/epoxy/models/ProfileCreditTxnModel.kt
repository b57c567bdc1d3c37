/*
 * Shows a single credit transaction row: the source as the title, a formatted modification date as
 * the subtitle, and a signed amount. The sign, background and colour depend on the transaction
 * type, and an optional divider follows. The holder caches four views; `bind` fills them from
 * `creditTxn`, which must be assigned before binding because it is `lateinit`. The row always
 * spans 2 columns.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.entitiesModule.profileModel.CreditTxn
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.DateHelper

@EpoxyModelClass
abstract class ProfileCreditTxnModel : EpoxyModelWithHolder<ProfileCreditTxnModel.Holder>() {
    class Holder : EpoxyHolder() {
        lateinit var title: AppCompatTextView
        lateinit var subTitle: AppCompatTextView
        lateinit var credit: AppCompatTextView
        lateinit var divider: View
        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.profile_credit_txn_title)
            subTitle = itemView.findViewById(R.id.profile_credit_txn_subtitle)
            credit = itemView.findViewById(R.id.profile_credit_txn_credit)
            divider = itemView.findViewById(R.id.profile_credit_txn_divider)
        }
    }

    /**
     * Must be assigned before `bind` runs; reading it unset throws, because it is `lateinit`.
     */
    @EpoxyAttribute
    lateinit var creditTxn: CreditTxn

    /**
     * Defaults to true, so the divider shows unless a caller turns it off, for example on a list's
     * last row.
     */
    @EpoxyAttribute
    var showDivider: Boolean = true

    override fun getDefaultLayout(): Int {
        return R.layout.profile_credit_txn_layout
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = creditTxn.source
        // A null modification time is passed on as an empty string rather than null.
        holder.subTitle.text = DateHelper.getSubscriptionTimeStr(creditTxn.modifiedAt ?: "")
        val txnType = creditTxn.type
        // Only type 1 counts as a credit increase: a plus sign, the increase background and the
        // green theme colour. Every other type, including null, is drawn as a decrease with a
        // minus sign, the decrease background and red. A null amount shows as "+0" or "-0".
        if (txnType == 1) {
            holder.credit.text = "+${creditTxn.amount ?: 0}"
            holder.credit.background =
                ContextCompat.getDrawable(holder.credit.context, R.drawable.bg_credit_increase)
            holder.credit.setTextColor(holder.credit.context.getThemeColor(R.attr.colorMiscGreen))
        } else {
            holder.credit.text = "-${creditTxn.amount ?: 0}"
            holder.credit.background =
                ContextCompat.getDrawable(holder.credit.context, R.drawable.bg_credit_decrease)
            holder.credit.setTextColor(holder.credit.context.getThemeColor(R.attr.colorMiscRed))
        }
        // Uses `GONE` instead of `INVISIBLE`, so a hidden divider takes up no space in the row.
        holder.divider.visibility = if (showDivider) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun createNewHolder(parent: ViewParent): Holder {
        return Holder()
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }
}
