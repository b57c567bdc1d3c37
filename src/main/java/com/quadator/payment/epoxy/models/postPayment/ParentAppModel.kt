/*
 * Epoxy model for a card telling the user an app link was sent to phoneNo. It has one button whose
 * click forwards to onClick.
 */
package com.quadator.payment.epoxy.models.postPayment

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.payment.R
import com.quadator.payment.databinding.ParentAwarenessCardBinding

@EpoxyModelClass
abstract class ParentAppModel : EpoxyModelWithHolder<ParentAppModel.ViewHolder>() {

    @EpoxyAttribute
    var phoneNo: String? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        val mContext = holder.binding.root.context
        phoneNo?.let {
            // phoneNo fills the format argument of the we_ve_sent_the_app_link string, so "98765"
            // is inserted into that template. A null phoneNo skips this step, and the text view
            // keeps what it had.
            holder.binding.phoneNo.text = mContext.getString(R.string.we_ve_sent_the_app_link, it)
        }
        holder.binding.button.setOnClickListener { onClick?.invoke() }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.parent_awareness_card
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ParentAwarenessCardBinding
        override fun bindView(itemView: View) {
            binding = ParentAwarenessCardBinding.bind(itemView)
        }
    }
}
