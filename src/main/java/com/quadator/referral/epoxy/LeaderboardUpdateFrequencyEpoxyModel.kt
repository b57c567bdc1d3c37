/*
 * Epoxy model that only inflates the update-frequency layout. It has no fields and no bind
 * override, so the view stays exactly as the layout defines it.
 */
package com.quadator.referral.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.referral.R
import com.quadator.referral.databinding.LeaderboardUpdateFrequencyItemBinding

abstract class LeaderboardUpdateFrequencyEpoxyModel :
    EpoxyModelWithHolder<LeaderboardUpdateFrequencyEpoxyModel.Holder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.leaderboard_update_frequency_item
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: LeaderboardUpdateFrequencyItemBinding

        /**
         * binding is lateinit, so reading it before this runs throws.
         */
        override fun bindView(itemView: View) {
            binding = LeaderboardUpdateFrequencyItemBinding.bind(itemView)
        }
    }
}
