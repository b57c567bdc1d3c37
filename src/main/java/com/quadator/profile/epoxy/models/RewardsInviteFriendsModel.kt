/*
 * An Epoxy model that shows the fixed invite-friends layout and binds no data. It only sends
 * invite button taps to onInviteClick. The holder creates the view binding in bindView before bind
 * uses it.
 */
package com.quadator.profile.epoxy.models

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.profile.R
import com.quadator.profile.databinding.RewardsInviteFriendsBinding

@EpoxyModelClass
abstract class RewardsInviteFriendsModel :
    EpoxyModelWithHolder<RewardsInviteFriendsModel.RewardsInviteFriendsViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.rewards_invite_friends
    }

    @EpoxyAttribute
    var onInviteClick: (() -> Unit)? = null

    override fun bind(holder: RewardsInviteFriendsViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            // The callback is read at tap time, so a null callback leaves the button doing
            // nothing.
            btnInvite.setOnClickListener {
                onInviteClick?.invoke()
            }
        }
    }

    class RewardsInviteFriendsViewHolder : EpoxyHolder() {
        lateinit var binding: RewardsInviteFriendsBinding

        override fun bindView(itemView: View) {
            binding = RewardsInviteFriendsBinding.bind(itemView)
        }
    }
}
