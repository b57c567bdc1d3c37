/*
 * Epoxy model that inflates the leaderboard list item layout and passes its UnListReferralData to
 * the root item's setData.
 */
package com.quadator.referral.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.referral.R
import com.quadator.referral.components.UnListReferralData
import com.quadator.referral.databinding.LeaderboardListItemBinding

abstract class LeaderboardListItemModel :
    EpoxyModelWithHolder<LeaderboardListItemModel.Holder>() {

    var data: UnListReferralData? = null

    override fun getDefaultLayout(): Int {
        return R.layout.leaderboard_list_item
    }

    override fun bind(holder: Holder) {
        // When data is null, bind does nothing, so a recycled view keeps what its previous binding
        // showed.
        data?.let {
            holder.binding.rootItem.setData(it)
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: LeaderboardListItemBinding

        override fun bindView(itemView: View) {
            binding = LeaderboardListItemBinding.bind(itemView)
        }
    }
}
