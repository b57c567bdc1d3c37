/*
 * Turns the leaderboard data into one list item per entry and forwards each item's visibility
 * changes to the listener.
 */
package com.quadator.referral.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.referral.components.UnListReferralData
import com.quadator.referral.epoxy.LeaderboardListItemModel_
import com.quadator.referral.utils.ReferralLeaderboardListener

class ReferralLeaderboardController(
    private val context: Context,
    private val listener: ReferralLeaderboardListener
): AsyncEpoxyController() {

    var data: List<UnListReferralData>? = null

    override fun buildModels() {
        // Ids join the position and the item id, so index 2 with id "ab" gives "2 ab". The index
        // keeps ids distinct even when the item id is null, and a null item id is reported to the
        // listener as an empty string.
        data?.forEachIndexed { index, it ->
            LeaderboardListItemModel_()
                .id("$index ${it.id}")
                .data(it)
                .onVisibilityChanged { _, _, percentVisibleHeight, _, _, _ ->
                    listener.onVisibilityChange(it.id ?: "", percentVisibleHeight)
                }
                .addTo(this)
        }

    }
}
