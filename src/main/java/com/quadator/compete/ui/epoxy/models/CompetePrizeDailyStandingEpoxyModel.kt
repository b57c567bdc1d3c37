/*
 * Epoxy model for the daily prize standing card, inflated from its layout and reached through a
 * view-binding holder. From dailyStandingData it sets the current badge and shows a placeholder
 * when no leaderboard is available. It shows a compete-now hint when the user has no rating
 * change. It then rebuilds a list of 60dp user rows, one for each userMap entry.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompetePrizeDailyStandingBinding
import com.quadator.compete.ui.models.CompetePrizeDailyStandingUIModel
import com.quadator.compete.ui.views.prize.CompetePrizeBadgeView
import com.quadator.compete.ui.views.prize.CompetePrizeDailyStandingUserItemView
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass
abstract class CompetePrizeDailyStandingEpoxyModel :
    EpoxyModelWithHolder<CompetePrizeDailyStandingEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var dailyStandingData: CompetePrizeDailyStandingUIModel? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_compete_prize_daily_standing
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            dailyStandingData?.let { dailyStandingItem ->
                // Handle badges
                badgeView.setData(CompetePrizeBadgeView.Item(dailyStandingItem.currentBadge))

                if (!dailyStandingItem.isLeaderBoardAvailable) {
                    noLeaderboardContainer.show()
                } else {
                    noLeaderboardContainer.hide()
                }

                // The self entry is the first user with isSelf set. It is null when userMap is
                // null or holds no such user.
                val selfUserItem = dailyStandingItem.userMap?.find { it.isSelf }
                // The condition reduces to selfUserItem?.ratingChange == null. The hint shows when
                // the self entry is missing or has no rating change, and is hidden otherwise.
                if ((selfUserItem != null && selfUserItem.ratingChange == null) || selfUserItem == null) {
                    competeNowSubText.show()
                } else {
                    competeNowSubText.hide()
                }

                // Handle Daily Standing Users
                userContainer.removeAllViews()
                // The container is emptied just before this loop because the holder is reused
                // across binds; without that, rows would pile up. Each entry gets a new row view
                // that carries the shared current badge.
                dailyStandingItem.userMap?.forEachIndexed { index, item ->
                    val user = CompetePrizeDailyStandingUserItemView(userContainer.context)
                    user.setData(
                        CompetePrizeDailyStandingUserItemView.Item(
                            userData = item,
                            badge = dailyStandingItem.currentBadge
                        )
                    )
                    // Each row spans the full width and has a fixed height of 60dp, converted to
                    // pixels for this context.
                    userContainer.addView(
                        user,
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            userContainer.context.dpToPx(60.0f)
                        )
                    )
                }
            }
        }
    }

    /**
     * Holder whose binding is created when Epoxy calls bindView, so bind can use it only after
     * that call.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutCompetePrizeDailyStandingBinding
        override fun bindView(itemView: View) {
            binding = LayoutCompetePrizeDailyStandingBinding.bind(itemView)
        }
    }
}
