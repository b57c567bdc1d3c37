package com.quadator.groups.ui

import com.quadator.consumption.basestylemodule.recyclerview.UnLinearLayoutManager
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.groups.R
import com.quadator.groups.databinding.FragmentGroupFeedBinding

/**
 * The weekly competition tooltip of the group feed: the two overlays cover the feed above and below
 * the competition card, the bubble sits under the card, and the feed stops scrolling until the
 * tooltip is dismissed.
 */
object WeeklyCompetitionToolTipHelper {
    interface Callback {
        fun onScoreboardClick()
        fun onDismissToolTip()
    }
}

/**
 * Does nothing when the card at [position] is not laid out. [itemHeight] is the card's height.
 */
fun FragmentGroupFeedBinding.showWeeklyCompetitionTooltip(
    position: Int,
    itemHeight: Int,
    callback: WeeklyCompetitionToolTipHelper.Callback
) {
    val itemView = feedView.layoutManager?.findViewByPosition(position) ?: return
    val cardTop = feedView.top + itemView.top
    val cardBottom = cardTop + itemHeight
    onboardingOverlayLeaderBoardTop.layoutParams = onboardingOverlayLeaderBoardTop.layoutParams.apply {
        height = cardTop.coerceAtLeast(0)
    }
    onboardingOverlayLeaderBoardBottom.translationY = cardBottom.toFloat()
    onboardingOverlayLeaderBoardBottom.layoutParams = onboardingOverlayLeaderBoardBottom.layoutParams.apply {
        height = (root.height - cardBottom).coerceAtLeast(0)
    }
    leaderboardToolTip.translationY = cardBottom.toFloat()
    leaderboardToolTip.updateView(
        ImageSource.DrawableSource(R.drawable.ic_leaderboard),
        root.context.getString(R.string.weekly_competition_tool_tip)
    ) {
        callback.onScoreboardClick()
        callback.onDismissToolTip()
    }
    onboardingOverlayLeaderBoardTop.setOnClickListener { callback.onDismissToolTip() }
    onboardingOverlayLeaderBoardBottom.setOnClickListener { callback.onDismissToolTip() }
    (feedView.layoutManager as? UnLinearLayoutManager)?.setCanScroll(false)
    leaderboardToolTipGroup.show()
}
