/*
 * Sealed state type whose single case carries leaderboard scroll data for rendering.
 */
package com.quadator.compete.ui.states.leaderboard

import com.quadator.compete.ui.views.leaderboardRecyclerview.LeaderBoardRecyclerView

sealed class CompeteLeaderBoardStates {
    data class RenderLeaderBoard(val leaderBoardScrollData: LeaderBoardRecyclerView.LeaderBoardScrollData): CompeteLeaderBoardStates()
}
