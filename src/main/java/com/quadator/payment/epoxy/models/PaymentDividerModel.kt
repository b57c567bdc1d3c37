/*
 * An Epoxy model for a spacer row whose height is kept in dp and turned into pixels on each bind.
 * The view holder wraps the divider layout's binding, and bind writes the converted height into
 * the root's layout params.
 */
package com.quadator.payment.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.payment.R
import com.quadator.payment.databinding.PaymentDividerItemBinding
import com.quadator.payment.utils.PaymentUtils

@EpoxyModelClass
abstract class PaymentDividerModel : EpoxyModelWithHolder<PaymentDividerModel.ViewHolder>() {

    /**
     * This is not an Epoxy attribute and its setter is private. Nothing here changes it, so every
     * divider asks for 8 dp.
     */
    var dividerHeight: Float = 8f
        private set

    override fun getDefaultLayout(): Int {
        return R.layout.payment_divider_item
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Changes the existing layout params in place rather than assigning new ones.
        holder.binding.root.layoutParams.height =
            PaymentUtils.dpToPxConverted(holder.binding.root.context, dividerHeight)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: PaymentDividerItemBinding
        override fun bindView(itemView: View) {
            binding = PaymentDividerItemBinding.bind(itemView)
        }

    }

}
