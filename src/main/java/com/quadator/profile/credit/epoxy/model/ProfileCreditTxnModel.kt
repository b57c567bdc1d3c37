package com.quadator.profile.credit.epoxy.model

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.core.util.DateHelper
import com.quadator.profile.R
import com.quadator.profile.data.remote.CreditTxn

/**
 * Model class representing a profile credit transaction.
 *
 * This class is responsible for displaying information about a credit transaction
 * to the user, including the source of the transaction, the amount of credit
 * earned or spent, and the date of the transaction.
 *
 * @property creditTxn The credit transaction object.
 * @property showDivider Indicates whether to display a divider below the item.
 */

@SuppressLint("SetTextI18n")
@EpoxyModelClass
abstract class ProfileCreditTxnModel : EpoxyModelWithHolder<ProfileCreditTxnModel.Holder>() {

    @EpoxyAttribute
    lateinit var creditTxn: CreditTxn

    @EpoxyAttribute
    var showDivider: Boolean = true

    override fun getDefaultLayout(): Int = R.layout.profile_credit_txn_layout

    /**
     * Builds the holder directly, so bindView below is where its views get looked up.
     */
    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = creditTxn.source
        // A null modifiedAt is passed on as an empty string, because the date helper takes a
        // non-null value.
        holder.subTitle.text = DateHelper.getSubscriptionTimeStr(creditTxn.modifiedAt ?: "")
        holder.credit.apply {
            // Only type 1 is shown as credit earned. Any other type value gets the minus sign,
            // decrease background and red colour.
            if (creditTxn.type == 1) {
                // A missing amount shows as "+0". For example, amount 50 with type 1 shows "+50".
                text = "+${creditTxn.amount ?: 0}"
                // Each branch sets text, background and colour together, so a recycled row never
                // keeps the styling of the other branch.
                background = ContextCompat.getDrawable(context, R.drawable.bg_credit_increase)
                setTextColor(context.getThemeColor(R.attr.colorGreen))
            } else {
                text = "-${creditTxn.amount ?: 0}"
                background = ContextCompat.getDrawable(context, R.drawable.bg_credit_decrease)
                setTextColor(context.getThemeColor(R.attr.colorRed))
            }
        }

        // Set on every bind, because a recycled holder may still carry the visibility from another
        // row.
        holder.divider.isGone = !showDivider
    }

    /**
     * Always takes 2 spans and ignores totalSpanCount, so the layout depends on the grid's span
     * count.
     */
    override fun getSpanSize(
        totalSpanCount: Int,
        position: Int,
        itemCount: Int,
    ): Int = 2

    /**
     * ViewHolder class for `ProfileCreditTxn` items.
     *
     * This class holds references to the UI elements within a single item in a RecyclerView.
     *
     * @property title Displays the source of the credit transaction.
     * @property subTitle Displays the transaction date.
     * @property credit Displays the credit amount and its color based on type.
     * @property divider Separates individual items with a line.
     */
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
}
