/*
 * Renders one leaderboard row in an Epoxy list. bind reads the ProfileLeaderBoard attribute and
 * writes the name, watch time, avatar and rank into views that the Holder looks up once. Ranks 1
 * to 3 replace the number text with their own drawables. Other ranks show the number over a
 * generic rank drawable.
 */
package com.quadator.profile.epoxy.models

import android.view.View

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.profile.R
import com.quadator.profile.data.remote.ProfileLeaderBoard
import com.quadator.profile.helper.getCommaSeparatedString

@EpoxyModelClass
abstract class ProfileLeaderBoardModel : EpoxyModelWithHolder<ProfileLeaderBoardModel.Holder>() {

    /**
     * Must be assigned before bind runs, because bind reads it without a null check. Its user,
     * totalWatchTime and rank feed the row.
     */
    @EpoxyAttribute
    lateinit var profileLeaderBoard: ProfileLeaderBoard

    @EpoxyAttribute
    var showDivider: Boolean = true

    override fun getDefaultLayout(): Int {
        return R.layout.profile_leaderboard_layout
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text =
            profileLeaderBoard.user?.firstName.plus(" ").plus(profileLeaderBoard.user?.lastName)
        // A null watch time counts as zero. The value is divided by 60 before the comma formatting
        // and the " mins" suffix, so 3600 becomes 60.
        holder.watchMins.text =
            ((this.profileLeaderBoard.totalWatchTime ?: 0) / 60).getCommaSeparatedString()
                .plus(" mins")
        holder.profileAvatar.setImageSource(
            ImageSource.UrlSource(
                url = this.profileLeaderBoard.user?.avatar,
                cornerRadius = CornerRadius.RADIUS_50_PERCENT
            )
        )
        // Every branch sets both the rank text's visibility and the rank image because holders are
        // recycled. A row that showed rank 7 and is rebound as rank 1 must hide the number again.
        when (this.profileLeaderBoard.rank) {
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
                // -1 is shown as a dash. Any other rank outside 1 to 3 is printed as its number,
                // for example 12 shows "12".
                holder.memeberRank.text = if (this.profileLeaderBoard.rank == -1) "-"
                else this.profileLeaderBoard.rank.toString()
            }
        }
    }

    @Keep
    class Holder : EpoxyHolder() {
        lateinit var title: AppCompatTextView
        lateinit var profileAvatar: AppCompatImageView
        lateinit var watchMins: AppCompatTextView
        lateinit var memberRankImage: AppCompatImageView
        lateinit var memeberRank: AppCompatTextView

        /**
         * Runs once per holder, so the five view lookups are not repeated on every bind.
         */
        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.member_name)
            profileAvatar = itemView.findViewById(R.id.member_avatar)
            watchMins = itemView.findViewById(R.id.member_score)
            memberRankImage = itemView.findViewById(R.id.member_rank_image)
            memeberRank = itemView.findViewById(R.id.member_rank)
        }
    }

    /**
     * Always takes two spans, against one for a milestone tile.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 2
}
