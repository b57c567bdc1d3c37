/*
 * Shows a single call-to-action card whose button reports taps to
 * gtpHomeListener.onGetSubscriptionClick. The listener is lateinit, so it must be set before bind.
 */
package com.quadator.globaltestprep.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.databinding.ItemGetSubscriptionBinding
import com.quadator.globaltestprep.R
import com.quadator.globaltestprep.util.GtpHomeListener

@EpoxyModelClass
abstract class GetSubscriptionCardModel :
    EpoxyModelWithHolder<GetSubscriptionCardModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var gtpHomeListener: GtpHomeListener

    override fun getDefaultLayout(): Int = R.layout.item_get_subscription

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            // The handler is set again on every bind, so a reused holder always calls the listener
            // of the model it is currently bound to.
            btnGetsubscription.setOnClickListener {
                gtpHomeListener.onGetSubscriptionClick()
            }
        }
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemGetSubscriptionBinding
        override fun bindView(itemView: View) {
            binding = ItemGetSubscriptionBinding.bind(itemView)
        }
    }
}
