/*
 * Epoxy row for a generated challan receipt. It shows the receipt block's sub-heading and challan
 * id and forwards button taps to a callback. Epoxy inflates the challan layout, the holder binds
 * it once in bindView, and bind runs for each display.
 */
package com.quadator.payincash.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.payincash.R
import com.quadator.payincash.data.local.PicReceiptData
import com.quadator.payincash.databinding.ChallanBlockBinding

@EpoxyModelClass
abstract class ReceiptGenerated : EpoxyModelWithHolder<ReceiptGenerated.ViewHolder>() {

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var data: PicReceiptData.ReceiptBlock? = null

    public override fun getDefaultLayout(): Int = R.layout.challan_block

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // When data is null, both text views are left untouched, so a recycled row may keep
        // earlier text. The button listener is still set either way.
        data?.let { model->
            holder.binding.subHeading.text = model.subHeading
            holder.binding.tv3.text = model.challanId
        }
        holder.binding.button.setOnClickListener { onClick?.invoke() }
    }
    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ChallanBlockBinding

        override fun bindView(itemView: View) {
            binding = ChallanBlockBinding.bind(itemView)
        }
    }
}
