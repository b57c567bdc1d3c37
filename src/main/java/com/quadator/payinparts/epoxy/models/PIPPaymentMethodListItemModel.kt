/*
 * Renders one payment method as a design-system list row in an Epoxy list and turns taps on it
 * into navigation events. Epoxy calls bind, which first draws the row from methodData through
 * setupView and then installs a click listener that maps paymentTypeId to a PaymentClickTypes
 * value passed to onMethodClick. How the row looks depends on methodData.state: 0 greys the start
 * image and mutes the text, 1 reddens only the subtext, and any other value restores normal
 * colours. The ViewHolder keeps the subtext's original colours so that a recycled row can be
 * reset.
 */
package com.quadator.payinparts.epoxy.models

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
import com.quadator.payinparts.R
import com.quadator.payinparts.databinding.PipUpiWalletListItemBinding
import com.quadator.payinparts.interfaces.PaymentClickTypes
import com.quadator.payinparts.utils.setGrayScale
import com.quadator.payment.api.data.local.PaymentMethodGroupsData

@EpoxyModelClass
abstract class PIPPaymentMethodListItemModel : EpoxyModelWithHolder<PIPPaymentMethodListItemModel.ViewHolder>() {

    /**
     * Source of every value the row shows; when null, setupView leaves the list item as it was and
     * taps trigger nothing, because the null paymentTypeId matches no branch.
     */
    @EpoxyAttribute
    var methodData: PaymentMethodGroupsData.MethodData? = null

    /**
     * Receives the destination chosen in the click listener; if null, taps are ignored.
     */
    @EpoxyAttribute
    var onMethodClick: ((PaymentClickTypes) -> Unit)? = null

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: PipUpiWalletListItemBinding
        /**
         * Null until the first setupView on this holder, then holds the subtext colours read at
         * that moment, before any state colour is applied.
         */
        var subtextDefaultColors: ColorStateList? = null
        override fun bindView(itemView: View) {
            binding = PipUpiWalletListItemBinding.bind(itemView)
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupView(holder)

        // The listener reads methodData when the tap happens and is replaced on every bind, so it
        // follows whichever model was most recently bound to this holder.
        holder.binding.root.setOnClickListener {
            // Disabled methods (state 0) ignore clicks; others route by payment type id
            if (methodData?.state != 0) {
                // Only ids 3, 5, 6, 7 and 8 map to a destination; any other id, or a null one,
                // makes the tap a no-op. For example, an id of 7 sends GOTO_UPI_PAYMENT.
                when (methodData?.paymentTypeId) {
                    3 -> onMethodClick?.invoke(PaymentClickTypes.GOTO_CARD_PAYMENT)
                    8 -> onMethodClick?.invoke(PaymentClickTypes.GOTO_EMI_PAYMENT)
                    7 -> onMethodClick?.invoke(PaymentClickTypes.GOTO_UPI_PAYMENT)
                    6 -> onMethodClick?.invoke(PaymentClickTypes.GOTO_NB_PAYMENT)
                    5 -> onMethodClick?.invoke(PaymentClickTypes.GOTO_WALLET_PAYMENT)
                }
            }
        }
    }

    fun setupView(holder: ViewHolder) {
        val secondaryTextColor = holder.binding.listItem.context.getColorFromAttr(
            R.attr.colorTextSecondary,
        )
        val disabledTextColor = holder.binding.listItem.context.getColorFromAttr(
            R.attr.colorRed,
        )
        methodData?.let {
            holder.binding.listItem.setData(
                ListItem.Medium(
                    title = it.paymentTypeName,
                    subText = it.description,
                    imageStart = it.image,
                    imageEnd = it.imageEnd,
                ),
            )

            // Both branches set the grayscale flag explicitly because the holder may be reused
            // from a row that had a different state.
            if (it.state == 0) {
                val imgStart = holder.binding.listItem.getViewById(R.id.img_start) as ImageView
                imgStart.setGrayScale(true)
            } else {
                val imgStart = holder.binding.listItem.getViewById(R.id.img_start) as ImageView
                imgStart.setGrayScale(false)
            }

            // State 1 turns the subtext red with the primary title. State 0 also mutes the title. Any
            // other state restores the primary title colour and the subtext's first-bound colours.
            val subtext = holder.binding.listItem.getViewById(R.id.tv_subtext) as TextView
            // Caching on the holder matters because recycled views keep the red colour set for
            // states 0 and 1; reading textColors on a later bind would capture that red instead of
            // the layout's own colour.
            val subtextColors = holder.subtextDefaultColors ?: subtext.textColors.also { holder.subtextDefaultColors = it }
            if (it.state == 1) {
                (holder.binding.listItem.getViewById(R.id.tv_subtext) as TextView).setTextColor(
                    disabledTextColor,
                )
                (holder.binding.listItem.getViewById(R.id.tv_title) as TextView).setTextColor(
                    holder.binding.listItem.context.getColorFromAttr(R.attr.colorTextPrimary),
                )
            } else if (it.state == 0) {
                (holder.binding.listItem.getViewById(R.id.tv_subtext) as TextView).setTextColor(
                    disabledTextColor,
                )
                (holder.binding.listItem.getViewById(R.id.tv_title) as TextView).setTextColor(
                    secondaryTextColor,
                )
            } else {
                (holder.binding.listItem.getViewById(R.id.tv_title) as TextView).setTextColor(
                    holder.binding.listItem.context.getColorFromAttr(R.attr.colorTextPrimary),
                )
                subtext.setTextColor(subtextColors)
            }
        }
    }

    /**
     * The ViewHolder binds this view with PipUpiWalletListItemBinding, so both must refer to the
     * same layout.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.pip_upi_wallet_list_item
    }
}
