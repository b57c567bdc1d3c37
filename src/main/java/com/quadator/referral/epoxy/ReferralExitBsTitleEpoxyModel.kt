/*
 * Epoxy model that writes its title and subTitle strings into two text views on each bind.
 */
package com.quadator.referral.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.referral.R
import com.quadator.referral.databinding.ReferralExitBsTitleBinding

abstract class ReferralExitBsTitleEpoxyModel :
    EpoxyModelWithHolder<ReferralExitBsTitleEpoxyModel.Holder>() {

    /**
     * Both fields default to empty strings, so an unset field clears a recycled view's old text
     * instead of leaving it.
     */
    var title: String = ""
    var subTitle: String = ""

    override fun getDefaultLayout(): Int {
        return R.layout.referral_exit_bs_title
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            rfBsTitle.text = title
            rfBsSubTitle.text = subTitle
        }
    }

    /**
     * Unlike the other holders, this Holder is nested, not inner, so it keeps no reference to a
     * model instance.
     */
    class Holder : EpoxyHolder() {
        lateinit var binding: ReferralExitBsTitleBinding

        override fun bindView(itemView: View) {
            binding = ReferralExitBsTitleBinding.bind(itemView)
        }
    }
}
