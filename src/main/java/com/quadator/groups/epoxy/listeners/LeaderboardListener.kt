/*
 * Callback for a leaderboard tap, which carries its RecapFeedItem.
 */
package com.quadator.groups.epoxy.listeners

import com.quadator.groups.model.RecapFeedItem

interface LeaderboardListener {
    fun onLeaderboardClicked(leaderboardFeedItem: RecapFeedItem)
}
