package com.quadator.compete.ui.states.leaderboard

import com.quadator.compete.data.models.response.CompeteResultResponse

/**
 * Events the compete leaderboard screen sends to its view model.
 */
sealed class CompeteLeaderBoardEvent {
    /**
     * The game's result arrived; the leaderboard is rebuilt from its old and new boards.
     */
    data class UpdateLeaderBoardData(val data: CompeteResultResponse?) : CompeteLeaderBoardEvent()
}
