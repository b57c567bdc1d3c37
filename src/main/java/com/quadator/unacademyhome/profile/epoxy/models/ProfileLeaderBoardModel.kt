/*
 * Binds one leaderboard row: the member's name, total watch time as whole minutes, a circular
 * avatar loaded with Glide, and a rank badge. Ranks 1 to 3 get their own drawable with the number
 * text hidden, while every other rank shows a generic badge with the number, or a dash for -1.
 * profileLeaderBoard must be set before bind, and the Holder caches its views once in bindView.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.profileModel.ProfileLeaderBoard
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.getCommaSeparatedString

abstract class ProfileLeaderBoardModel : EpoxyModelWithHolder<ProfileLeaderBoardModel.Holder>() {

    @EpoxyAttribute
    lateinit var profileLeaderBoard: ProfileLeaderBoard

    @EpoxyAttribute
    var showDivider: Boolean = true

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    override fun getDefaultLayout(): Int = R.layout.profile_leaderboard_layout

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        // First and last name are joined by a space; below, watch seconds are integer-divided by
        // 60, so 3725 becomes 62 before comma formatting and the " mins" suffix.
        holder.title.text = "${profileLeaderBoard.user?.firstName} " +
            "${profileLeaderBoard.user?.lastName}"

        // Watch time is stored in seconds
        holder.watchMins.text =
            "${(profileLeaderBoard.totalWatchTime ?: 0).div(60).getCommaSeparatedString()} mins"
        // Glide.with ties the request to the avatar view's context, and circleCrop crops the image
        // to a circle before it is set into the view.
        Glide.with(holder.profileAvatar.context)
            .load(profileLeaderBoard.user?.avatar)
            .circleCrop()
            .into(holder.profileAvatar)
        // Each branch sets both the rank text visibility and the badge image, because rows are
        // recycled and must not keep a previous rank's badge.
        when (profileLeaderBoard.rank) {
            1 -> {
                holder.memeberRank.visibility = View.GONE
                holder.memberRankImage.setImageResource(R.drawable.ic_leaderboard_1)
            }
            2 -> {
                holder.memeberRank.visibility = View.GONE
                holder.memberRankImage.setImageResource(R.drawable.ic_leaderboard_2)
            }
            3 -> {
                holder.memeberRank.visibility = View.GONE
                holder.memberRankImage.setImageResource(R.drawable.ic_leaderboard_3)
            }
            else -> {
                holder.memeberRank.visibility = View.VISIBLE
                holder.memberRankImage.setImageResource(R.drawable.ic_leaderboard_rank)
                // A rank of -1 is printed as a dash; any other rank outside 1 to 3, such as 7, is
                // printed as its number over the generic badge.
                holder.memeberRank.text = when (profileLeaderBoard.rank) {
                    -1 -> "-"
                    else -> profileLeaderBoard.rank.toString()
                }
            }
        }
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 2

    class Holder : EpoxyHolder() {
        lateinit var title: AppCompatTextView
        lateinit var profileAvatar: AppCompatImageView
        lateinit var watchMins: AppCompatTextView
        lateinit var memberRankImage: AppCompatImageView
        lateinit var memeberRank: AppCompatTextView
        lateinit var memberDivider: View

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.member_name)
            profileAvatar = itemView.findViewById(R.id.member_avatar)
            watchMins = itemView.findViewById(R.id.member_score)
            memberRankImage = itemView.findViewById(R.id.member_rank_image)
            memeberRank = itemView.findViewById(R.id.member_rank)
        }
    }
}
