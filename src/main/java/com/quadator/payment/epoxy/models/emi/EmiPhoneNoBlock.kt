/*
 * Shows a phone number with a button that forwards taps through onClick. Epoxy creates the Holder,
 * whose bindView attaches EmiPhoneNoBlockBinding, and bind then sets the listener and the number
 * text.
 */
package com.quadator.payment.epoxy.models.emi

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.payment.R
import com.quadator.payment.data.local.EmiTenureData
import com.quadator.payment.databinding.EmiPhoneNoBlockBinding

@EpoxyModelClass
abstract class EmiPhoneNoBlock : EpoxyModelWithHolder<EmiPhoneNoBlock.Holder>() {

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var data: EmiTenureData.PhoneNo? = null

    override fun getDefaultLayout() = R.layout.emi_phone_no_block

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.button.setOnClickListener {
            onClick?.invoke()
        }
        // When data is null, the number text is left as it was.
        data?.let { phoneNoData ->
            holder.binding.phoneNo.text = phoneNoData.phoneNo
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: EmiPhoneNoBlockBinding
        override fun bindView(view: View) {
            binding = EmiPhoneNoBlockBinding.bind(view)
        }
    }
}
