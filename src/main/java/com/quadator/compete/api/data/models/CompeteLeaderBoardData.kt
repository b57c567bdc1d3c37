/*
 * Bundles leaderboard screen state: the ranked items, the available filter options, and the state
 * and exam currently chosen from them, each defaulting to null.
 */
package com.quadator.compete.api.data.models

import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardFilterResponse
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardResponse

data class CompeteLeaderBoardData(
    val listOfLeaderBoardItem: List<CompeteLeaderBoardResponse.CompeteLeaderBoardItem>? = null,
    val filterResponse:  CompeteLeaderBoardFilterResponse? = null,
    val selectedState : CompeteLeaderBoardFilterResponse.State? = null,
    val selectedExamPref : CompeteLeaderBoardFilterResponse.Exam? = null
)
