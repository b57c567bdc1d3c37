/*
 * Renders one section heading row in an Epoxy-driven referral list. The generated model receives a
 * Heading through its data attribute. The Holder creates the view binding once for each inflated
 * view, and bind then writes the heading text and the top padding. Rows flagged as the first
 * heading get an 8 dp top gap, and all other rows get none.
 */
package com.quadator.subscriptions.epoxy.models.referralModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.SubscriptionReferralControllerData
import com.quadator.subscriptions.databinding.SubscriptionReferralCodeHeaderModelBinding

@EpoxyModelClass
abstract class ReferralCodeHeaderModel : EpoxyModelWithHolder<ReferralCodeHeaderModel.Holder>() {

    @EpoxyAttribute
    var data: SubscriptionReferralControllerData.Heading? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.binding.root.context
        val param = context.dpToPx(8f)
        // When data is null, the view is left as it was.
        data?.let {
            with(holder.binding) {
                couponHeader.text = it.heading
                // Both branches set the padding explicitly because a recycled view keeps the
                // padding from its previous binding. Without the else, a reused first-heading view
                // would keep the extra top gap.
                if (it.isFirstHeading) {
                    couponHeaderLayout.setPadding(0, param, 0, 0)
                } else {
                    couponHeaderLayout.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    override fun getDefaultLayout() = R.layout.subscription_referral_code_header_model

    inner class Holder : EpoxyHolder() {

        lateinit var binding: SubscriptionReferralCodeHeaderModelBinding

        override fun bindView(itemView: View) {
            binding = SubscriptionReferralCodeHeaderModelBinding.bind(itemView)
        }
    }
}
