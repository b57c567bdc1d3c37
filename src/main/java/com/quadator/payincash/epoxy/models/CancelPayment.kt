/*
 * Epoxy row that shows the cancel-this-payment layout and forwards a tap anywhere on it to a
 * caller-supplied callback. Epoxy inflates the layout, ViewHolder.bindView creates the view
 * binding once, and bind runs every time the row is shown, which attaches the listener again.
 */
package com.quadator.payincash.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.payincash.R
import com.quadator.payincash.databinding.CancelThisPaymentBinding

@EpoxyModelClass
abstract class CancelPayment : EpoxyModelWithHolder<CancelPayment.ViewHolder>() {

    /**
     * When this is null, a tap on the row does nothing, because bind calls it with a safe call.
     */
    @EpoxyAttribute
     var onClick: (() -> Unit)? = null
    public override fun getDefaultLayout(): Int = R.layout.cancel_this_payment
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.setOnClickListener {
            onClick?.invoke()
        }

    }
    inner class ViewHolder: EpoxyHolder() {
        lateinit var binding : CancelThisPaymentBinding

        override fun bindView(itemView: View) {
            binding = CancelThisPaymentBinding.bind(itemView)
        }
    }
}
