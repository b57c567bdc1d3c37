/*
 * Renders one payment method row in an Epoxy list and turns a tap on it into a navigation event.
 * bind first calls setupView, which fills the design-system ListItem from methodData and recolours
 * its icon, title and caption by state. It then installs a row click listener that maps
 * paymentTypeId to a PaymentClickTypes value and passes it to onMethodClick. The ViewHolder keeps
 * the caption's original colours across rebinds, so a recycled row leaving a highlighted state can
 * be restored.
 */
package com.quadator.payment.epoxy.models.payment

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.payinparts.utils.setGrayScale
import com.quadator.payment.R
import com.quadator.payment.api.data.local.PaymentMethodGroupsData
import com.quadator.payment.databinding.UpiWalletListItemBinding
import com.quadator.payment.interfaces.PaymentClickTypes

@EpoxyModelClass
abstract class PaymentMethodListItemModel : EpoxyModelWithHolder<PaymentMethodListItemModel.ViewHolder>() {

    @EpoxyAttribute
    var methodData: PaymentMethodGroupsData.MethodData? = null
    @EpoxyAttribute
    var onMethodClick: ((PaymentClickTypes) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.upi_wallet_list_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // The listener is replaced on every bind, so a recycled view never keeps the previous
        // model's handler.
        setupView(holder)
        holder.binding.root.setOnClickListener {
            // A method in state 0 does not react to clicks
            if (methodData?.state == 0) {
                return@setOnClickListener
            }
            // A null methodData or an id outside 1 to 8 matches no branch, so the tap is ignored,
            // and a null onMethodClick also swallows it. For example, paymentTypeId 3 sends
            // GOTO_CARD_PAYMENT.
            when (methodData?.paymentTypeId) {
                7 -> onMethodClick?.invoke(PaymentClickTypes.GOTO_UPI_PAYMENT)

                6 ->
                    onMethodClick?.invoke(PaymentClickTypes.GOTO_NB_PAYMENT)

                5 ->
                    onMethodClick?.invoke(PaymentClickTypes.GOTO_WALLET_PAYMENT)

                3 ->
                    onMethodClick?.invoke(PaymentClickTypes.GOTO_CARD_PAYMENT)

                1 ->
                    onMethodClick?.invoke(PaymentClickTypes.GOTO_LOANS_PAYMENT)

                2 ->
                    onMethodClick?.invoke(PaymentClickTypes.GOTO_CASH_PAYMENT)

                8 ->
                    onMethodClick?.invoke(PaymentClickTypes.GOTO_EMI_PAYMENT)

                4 ->
                    onMethodClick?.invoke(PaymentClickTypes.GOTO_PIP_PAYMENT)

            }
        }
    }

    fun setupView(holder: ViewHolder) {
        val primaryDisableColor = holder.binding.listItem.context
            .getColorFromAttr(R.attr.colorTextSecondary)
        val secondaryRed = holder.binding.listItem.context
            .getColorFromAttr(R.attr.colorRed)
        // Both colours are resolved before this check. With a null methodData the method returns
        // without touching the views, so the row keeps whatever a previous bind set.
        val methodDetails = methodData ?: return
        val medium = ListItem.Medium(
            imageStart = methodDetails.image,
            imageEnd = methodDetails.imageEnd,
            title = methodDetails.paymentTypeName,
            subText = methodDetails.description
        )
        holder.binding.listItem.setData(medium)
        // The grayscale flag is set explicitly in both directions, so an icon greyed for a state-0
        // model is restored when the holder is reused.
        if (methodDetails.state == 0) {
            (holder.binding.listItem.getViewById(com.quadator.payinparts.R.id.img_start) as ImageView).setGrayScale(true)
        } else {
            (holder.binding.listItem.getViewById(com.quadator.payinparts.R.id.img_start) as ImageView).setGrayScale(false)
        }
        // State 1 turns the caption red with the primary title. State 0 also dims the title. Any other
        // state resets the title to the primary colour and the caption to its first-bound colours.
        val subtext = holder.binding.listItem.getViewById(com.quadator.payinparts.R.id.tv_subtext) as TextView
        // The caption colours are captured once per holder, on its first setupView and before any
        // branch below recolours it. Later binds into the else branch therefore restore the
        // layout's own colours rather than a red left by state 0 or 1.
        val subtextColors = holder.subtextDefaultColors ?: subtext.textColors.also { holder.subtextDefaultColors = it }
        when (methodDetails.state) {
            1 -> {
                (holder.binding.listItem.getViewById(com.quadator.payinparts.R.id.tv_subtext) as TextView).setTextColor(secondaryRed)
                (holder.binding.listItem.getViewById(com.quadator.payinparts.R.id.tv_title) as TextView)
                    .setTextColor(holder.binding.listItem.context.getColorFromAttr(R.attr.colorTextPrimary))
            }

            // State 0 shares the red caption with state 1 and differs only in the secondary-text
            // title colour, besides the greyed icon and the ignored click.
            0 -> {
                (holder.binding.listItem.getViewById(com.quadator.payinparts.R.id.tv_subtext) as TextView).setTextColor(secondaryRed)
                (holder.binding.listItem.getViewById(com.quadator.payinparts.R.id.tv_title) as TextView).setTextColor(primaryDisableColor)
            }

            else -> {
                (holder.binding.listItem.getViewById(com.quadator.payinparts.R.id.tv_title) as TextView)
                    .setTextColor(holder.binding.listItem.context.getColorFromAttr(R.attr.colorTextPrimary))
                subtext.setTextColor(subtextColors)
            }
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: UpiWalletListItemBinding
        /**
         * This is kept on the holder, not the model, because the holder is what gets recycled
         * between models. It stays null until setupView first runs.
         */
        var subtextDefaultColors: ColorStateList? = null
        override fun bindView(itemView: View) {
            binding = UpiWalletListItemBinding.bind(itemView)
        }
    }
}
