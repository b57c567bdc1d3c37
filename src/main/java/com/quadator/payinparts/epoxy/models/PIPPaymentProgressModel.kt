/*
 * Renders one installment part of a pay-in-parts plan as a list row with a title, an amount line
 * and an icon. Epoxy calls bind, which delegates to setupView to build the text from
 * installmentsData, currency and the part counters. The subtext picks one of three messages: paid,
 * with the purchase date; processing, for the part right after the paid ones when
 * freezeIfPaymentFailed is set; or the plain installment price. The processing case also turns the
 * subtext orange, and every other case resets it to the secondary colour.
 */
package com.quadator.payinparts.epoxy.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.payinparts.R
import com.quadator.payinparts.data.local.PIPIntentData
import com.quadator.payinparts.databinding.PipPaymentProgressItemBinding
import com.quadator.payinparts.utils.PIPModuleUtils

@EpoxyModelClass
abstract class PIPPaymentProgressModel : EpoxyModelWithHolder<PIPPaymentProgressModel.ViewHolder>() {
    @EpoxyAttribute
    var installmentsData: PIPIntentData.Installments.InstallmentBreakdown? = null

    @EpoxyAttribute
    var partNumber: Int? = null

    @EpoxyAttribute
    var paymentDoneImage: String? = null

    /**
     * Number of parts already paid; the part whose partNumber equals partsPaid + 1 is treated as
     * the one currently being paid.
     */
    @EpoxyAttribute
    var partsPaid: Int = 0

    /**
     * When true, that next unpaid part is shown as processing in orange instead of with its price.
     */
    @EpoxyAttribute
    var freezeIfPaymentFailed: Boolean = false

    /**
     * Key looked up in PIPModuleUtils.currencyMapping to get the symbol placed before each amount.
     */
    @EpoxyAttribute
    var currency: String = ""

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: PipPaymentProgressItemBinding
        override fun bindView(itemView: View) {
            binding = PipPaymentProgressItemBinding.bind(itemView)
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupView(holder)
    }

    fun setupView(holder: ViewHolder) {
        val context = holder.binding.pipPaymentProgressItemView.context
        // Empty when purchasedAt is null, so the paid message then carries no date.
        val purchaseDate = installmentsData?.purchasedAt?.let {
            val calendar = DateHelper.getCalendarFromIso(it)
            DateHelper.getDateMonthYearFormatString(calendar)
        }.orEmpty()
        // A missing total is shown as a zero amount rather than leaving the amount out.
        val totalAmount = installmentsData?.totalAmount ?: 0.0
        // Paid status takes priority over the processing case. For example, with partsPaid 2,
        // freezeIfPaymentFailed true and isPartPaid false, part 3 shows the processing message and
        // part 4 shows its price. Every branch rounds the total to a whole number, so 1499.5
        // becomes 1500 before formatting.
        val subtext = if (installmentsData?.isPartPaid == true) {
            val totalAmountInText = PIPModuleUtils.currencyMapping[currency] + TextHelper.convertToInrFormat(
                Math.round(totalAmount).toString(),
            )
            context.getString(R.string.part_amount_paid_on, totalAmountInText, purchaseDate)
        } else if (freezeIfPaymentFailed && partNumber != null && partsPaid + 1 == partNumber) {
            val totalAmountInText = PIPModuleUtils.currencyMapping[currency] + TextHelper.convertToInrFormat(
                Math.round(totalAmount).toString(),
            )
            context.getString(R.string.your_payment_is_processing, totalAmountInText)
        } else {
            val totalAmountInText = PIPModuleUtils.currencyMapping[currency] + TextHelper.convertToInrFormat(
                Math.round(totalAmount).toString(),
            )
            context.getString(R.string.installment_price, totalAmountInText)
        }
        val header = context.getString(R.string.part_number, partNumber?.toString())
        holder.binding.pipPaymentProgressItemView.setData(
            ListItem.Medium(
                title = header,
                subText = subtext,
                imageStart =
                    if (installmentsData?.isPartPaid == true) {
                        // Paid parts use the shared paymentDoneImage; unpaid parts use their own
                        // partImage.
                        ImageSource.UrlSource(paymentDoneImage)
                    } else {
                        ImageSource.UrlSource(installmentsData?.partImage)
                    },
            ),
        )
        // Same test as the processing branch above, so the orange colour appears only with the
        // processing text; the else branch clears any colour left over from a recycled holder.
        if (freezeIfPaymentFailed && partNumber != null && partsPaid + 1 == partNumber) {
            (holder.binding.pipPaymentProgressItemView.getViewById(R.id.tv_subtext) as TextView).setTextColor(
                context.getColorFromAttr(R.attr.colorOrange),
            )
        } else {
            (holder.binding.pipPaymentProgressItemView.getViewById(R.id.tv_subtext) as TextView).setTextColor(
                context.getColorFromAttr(R.attr.colorTextSecondary),
            )
        }
    }

    /**
     * The ViewHolder binds this view with PipPaymentProgressItemBinding, so both must refer to the
     * same layout.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.pip_payment_progress_item
    }
}
