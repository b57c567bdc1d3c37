/*
 * Shows at most five leaderboard rows, ranked by position and labelling the current user's row
 * "You". Neither setter requests a build, so the caller must call `requestModelBuild` after
 * setting data.
 */
package com.quadator.community.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.community.datamodel.LeaderBoardItem
import com.quadator.community.epoxy.model.CommunityLeaderBoardModel_

class LivePracticeLeaderboardBSController() : AsyncEpoxyController() {
    private var list: List<LeaderBoardItem>? = null
    private var userId: String? = null

    fun setList(list: List<LeaderBoardItem>?) {
        this.list = list
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    override fun buildModels() {
        // Ranks start at one, so the third item (index 2) shows rank "3".
        list?.take(5)?.forEachIndexed { index, leaderBoardItem ->
            CommunityLeaderBoardModel_()
                .id(index)
                .learnerName(if (userId == leaderBoardItem.userUid) "You" else leaderBoardItem.name)
                .rank("${index + 1}")
                .score(leaderBoardItem.correctAnswerCount.toString())
                .point(leaderBoardItem.score)
                .addTo(this)
        }
    }
}
