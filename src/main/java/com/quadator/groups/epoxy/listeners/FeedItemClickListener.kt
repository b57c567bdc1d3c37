package com.quadator.groups.epoxy.listeners

import com.quadator.groups.epoxy.models.WeeklyCompetitionModel
import com.quadator.groups.epoxy.models.WeeklyCompetitionModel_
import com.quadator.groups.model.FeedItem

/**
 * Single callback surface for the feed, merging reaction, leaderboard and status clicks with
 * feed-level events such as visibility and card taps.
 */
interface FeedItemClickListener : ReactionListener, LeaderboardListener,
    StatusClickListener {
    fun onFeedItemClicked(feedItem: FeedItem)
    fun onScoreboardClick()
    fun onVisibilityChange(feedItem: FeedItem, position: Int)
    fun onWelcomeCardClicked()

    /**
     * Gets the generated model and its holder, so the implementer can work on the competition
     * card's views directly.
     */
    fun weeklyCompetitionCallback(
        model: WeeklyCompetitionModel_,
        holder: WeeklyCompetitionModel.WeeklyCompetitionHolder,
    )
}
