/*
 * Renders one leaderboard row for a group member and hands the rank, display name, points and
 * logged-in flag to memberScoreItem's setData. The name becomes the "me" string when userUid
 * equals memberUid, and lastItem controls the bottom divider.
 */
package com.quadator.groups.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.groups.R
import com.quadator.groups.databinding.ItemMemberScoreViewBinding

@EpoxyModelClass
abstract class MemberScoreModel: EpoxyModelWithHolder<MemberScoreModel.ViewHolder>() {

    @EpoxyAttribute
    var rank: Int = 0

    @EpoxyAttribute
    var name: String = ""

    @EpoxyAttribute
    var userUid: String = ""

    @EpoxyAttribute
    var memberUid: String? = null

    @EpoxyAttribute
    var loggedInUser: Boolean = false

    @EpoxyAttribute
    var points: Int = 0

    @EpoxyAttribute
    var lastItem: Boolean = false

    override fun getDefaultLayout() = R.layout.item_member_score_view

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            memberScoreItem.setData(
                rank,
                if (userUid == memberUid) root.context.getString(R.string.me) else name,
                points,
                loggedInUser
            )

            // Both branches set the divider's state, so a recycled view never keeps the previous
            // row's divider.
            if(lastItem) bottomDivider.show() else bottomDivider.hide()
        }
    }

    inner class ViewHolder: EpoxyHolder() {
        lateinit var binding: ItemMemberScoreViewBinding
        override fun bindView(itemView: View) {
            binding = ItemMemberScoreViewBinding.bind(itemView)
        }
    }
}
