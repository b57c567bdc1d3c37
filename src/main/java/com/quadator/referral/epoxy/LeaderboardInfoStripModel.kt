/*
 * Epoxy model for a tappable strip that shows a heading and a flipping list of texts taken from
 * its social proofing data. Epoxy inflates the layout from getDefaultLayout, builds the binding in
 * Holder.bindView, then calls bind to fill it. data and onClick are read on every bind, so they
 * must be set before binding.
 */
package com.quadator.referral.epoxy

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.referral.R
import com.quadator.referral.databinding.LeaderboardInfoStripBinding
import com.quadator.referral.datamodel.ReferralHomePageData
import android.view.View

abstract class LeaderboardInfoStripModel :
    EpoxyModelWithHolder<LeaderboardInfoStripModel.Holder>() {

    var data: ReferralHomePageData.SocialProofingData? = null
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.leaderboard_info_strip
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            root.addTapEffect()
            // The root and endDrawable both call the same onClick, so a tap on either fires it;
            // while onClick is null, a tap only plays the tap effect.
            root.setOnClickListener {
                onClick?.invoke()
            }
            endDrawable.setOnClickListener {
                onClick?.invoke()
            }
            endDrawable.addTapEffect()
            // A null data or null heading gives an empty title instead of the text "null".
            title.text = data?.heading ?: ""
            // flippingView is shown only for a non-null, non-empty list, for example two texts; an
            // empty list hides it, and so does null data or a null list, through the elvis branch.
            data?.flippingData?.let {
                if (it.isNotEmpty()) {
                    flippingView.show()
                    flippingView.setTextList(it)
                } else {
                    flippingView.hide()
                }
            } ?: flippingView.hide()
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: LeaderboardInfoStripBinding

        override fun bindView(itemView: View) {
            binding = LeaderboardInfoStripBinding.bind(itemView)
        }
    }
}
