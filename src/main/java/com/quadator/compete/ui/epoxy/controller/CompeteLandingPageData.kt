/*
 * Bundles everything the landing page renders into one value: the static response, leaderboard,
 * rating and prize info. The prize winner and daily standing default to null, so callers can omit
 * them. Being a data class, one part can be replaced with copy while the rest is kept.
 */
package com.quadator.compete.ui.epoxy.controller

import com.quadator.compete.api.data.models.CompeteLeaderBoardData
import com.quadator.compete.api.ui.models.ProfileCompeteRatingUIModel
import com.quadator.compete.data.models.response.CompeteLandingPageResponse
import com.quadator.compete.ui.models.CompetePrizeDailyStandingUIModel
import com.quadator.compete.ui.models.CompetePrizeWinnerUIModel
import com.quadator.compete.ui.models.CompetePrizesInfoUIModel

data class CompeteLandingPageData(
    val staticData: CompeteLandingPageResponse?,
    val leaderboardData: CompeteLeaderBoardData?,
    val ratingData: ProfileCompeteRatingUIModel?,
    val prizesInfoData: CompetePrizesInfoUIModel?,
    val prizeWinnerData: CompetePrizeWinnerUIModel? = null,
    val prizeDailyStandingData: CompetePrizeDailyStandingUIModel? = null,
)
