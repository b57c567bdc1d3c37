/*
 * Epoxy row with a subscription button and an optional offers button. bind first decides whether
 * the offers button is visible, then wires the subscription button. Both click handlers call
 * whichever callbacks are set on the model. Because holders are recycled, every path through
 * setupOffers sets the offers button's visibility explicitly.
 */
package com.quadator.unacademyhome.lmp.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.lmpInteractionPostSession.ExtraBlockInfo
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.unacademyhome.R

abstract class GetSubFeedModel: EpoxyModelWithHolder<GetSubFeedModel.ItemHolder>() {

    @EpoxyAttribute
    var extraBlockInfo: ExtraBlockInfo? = null

    @EpoxyAttribute
    var getSubscriptionClick: (() -> Unit)? = null

    @EpoxyAttribute
    var viewOffers: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.get_subscription_block_lmp
    }

    override fun bind(holder: ItemHolder) {
        setupOffers(holder)
        holder.getSubCta.setOnClickListener {
            getSubscriptionClick?.invoke()
        }
    }

    /**
     * The offers button is shown only when extraBlockInfo exists and its offerHeader is non-empty.
     * In every other case it is hidden, so a recycled row cannot keep a previous row's button.
     */
    fun setupOffers(holder: ItemHolder) {
        extraBlockInfo?.let {
            if(!it.offerHeader.isNullOrEmpty()){
                holder.offerCta.show()
                // The listener is attached only in the visible branch. A null viewOffers callback
                // makes the tap a no-op.
                holder.offerCta.setOnClickListener {
                    viewOffers?.invoke()
                }
            } else {
                holder.offerCta.hide()
            }
        } ?: holder.offerCta.hide()
    }

    inner class ItemHolder : EpoxyHolder(){

        lateinit var root : View
        lateinit var getSubCta: UnButtonNew
        lateinit var offerCta: UnButtonNew

        override fun bindView(itemView: View) {
            root = itemView
            getSubCta = root.findViewById(R.id.get_sub_cta)
            offerCta = root.findViewById(R.id.offers_cta)
        }

    }

}
