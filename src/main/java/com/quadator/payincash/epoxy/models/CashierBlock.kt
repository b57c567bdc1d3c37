/*
 * Epoxy row for paying at a nearby bank. It fills two text views from a cashier block, wires a
 * button to a callback and starts a pulse animation on the bubble view. The holder creates the
 * view binding once in bindView, and bind runs each time the row is shown, so every step there
 * must be safe to repeat.
 */
package com.quadator.payincash.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.payincash.R
import com.quadator.payincash.customComponent.PuleItemData
import com.quadator.payincash.customComponent.PulseItemSize
import com.quadator.payincash.data.local.PicReceiptData
import com.quadator.payincash.databinding.PayAtNearBankBinding

@EpoxyModelClass
abstract class CashierBlock : EpoxyModelWithHolder<CashierBlock.ViewHolder>() {

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var data: PicReceiptData.CashierBlock? = null

    public override fun getDefaultLayout(): Int = R.layout.pay_at_near_bank

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // When data is null, both text views keep their previous text, which can be text left over
        // from a recycled row.
        data?.let { model ->
            holder.binding.tv3.text = model.paymentVia
            holder.binding.tv5.text = model.clientCode
        }
        holder.binding.button.setOnClickListener { onClick?.invoke() }
        holder.binding.bubble.setData(PuleItemData.Pulse(PulseItemSize.SMALL))
        holder.binding.bubble.startAnimation()

    }
    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: PayAtNearBankBinding

        override fun bindView(itemView: View) {
            binding = PayAtNearBankBinding.bind(itemView)
        }
    }
}
