/*
 * An Epoxy model for a subscription block with two buttons. The get-subscription button is always
 * wired to getSubscriptionClick, and the offers button is shown only when extraBlockInfo has a
 * non-empty offer header. bind reads extraBlockInfo at bind time, so callers set it before
 * binding. ItemHolder looks up both buttons once, in bindView.
 */
package com.quadator.unacademyhome.lmp.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.lmpInteractionPostSession.ExtraBlockInfo
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.unacademyhome.R

abstract class GetSubFeedModel : EpoxyModelWithHolder<GetSubFeedModel.ItemHolder>() {

    /**
     * These are nullable callbacks, so a click made while one is unset does nothing.
     */
    var getSubscriptionClick:(()->Unit)? = null
    var viewOffers:(()->Unit)? = null
    var extraBlockInfo: ExtraBlockInfo? = null

    override fun getDefaultLayout(): Int {
        return R.layout.get_subscription_block_lmp;
    }

    override fun bind(holder: ItemHolder) {

        setupOffers(holder)

        // The lambda reads getSubscriptionClick when the click happens, not at bind time, so a
        // callback assigned after binding still runs.
        holder.getSubCta.setOnClickListener { getSubscriptionClick?.invoke() }

    }

    fun setupOffers(holder: ItemHolder) {
        // When extraBlockInfo is null, the safe call yields null, which isNullOrEmpty treats as
        // empty. The offers button is hidden in that case and also for an empty header.
        if(extraBlockInfo?.offerHeader.isNullOrEmpty()) {
            holder.offerCta.hide()
        } else {
            holder.offerCta.show()
            holder.offerCta.setOnClickListener { viewOffers?.invoke() }
        }
    }

    inner class ItemHolder: EpoxyHolder() {

        lateinit var root: View
        lateinit var getSubCta: UnButtonNew
        lateinit var offerCta:UnButtonNew

        override fun bindView(itemView: View) {
            root = itemView
            getSubCta = root.findViewById(R.id.get_sub_cta)
            offerCta = root.findViewById(R.id.offers_cta)
        }

    }

}
