/*
 * Turns prize stats and a user into the daily standing model. It picks a badge from the user's
 * rating, finds the daily leaderboard whose level matches that badge and lists its standings. If
 * that leaderboard is marked unavailable and its standings are empty, the list instead holds one
 * placeholder entry for the user.
 */
package com.quadator.compete.ui.models

import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.data.models.response.CompetePrizeStatsResponse
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

data class CompetePrizeDailyStandingUIModel(
    val heading: String? = null,
    val subHeading: String? = null,
    val currentBadge: CompeteBadges = CompeteBadges.NA,
    private val userRating: Int? = null,
    val userMap: List<CompetePrizeUserItemUIModel>? = null,
    val isLeaderBoardAvailable: Boolean = true
) {
    companion object {
        fun from(response: CompetePrizeStatsResponse?, user: PrivateUser?): CompetePrizeDailyStandingUIModel {
            val dailyStats = response?.dailyLeaderboard

            // A missing response or daily leaderboard yields the all-default model, with badge NA
            // and isLeaderBoardAvailable true.
            if (response == null || dailyStats == null) {
                return CompetePrizeDailyStandingUIModel()
            }

            // Without a rating the badge stays BEGINNER, not the constructor default NA.
            var badge = CompeteBadges.BEGINNER
            if (response.userRating != null) {
                badge = CompeteBadges.from(response.userRating)
            }

            // The match compares the level text with the badge name; with no match, standings is
            // null and the user list ends up empty.
            val leaderboard = dailyStats.leaderboard?.firstOrNull { it.level == badge.badgeName }
            val standings = leaderboard?.userStandings

            val userItems = mutableListOf<CompetePrizeUserItemUIModel>()
            var isNoLeaderboardAvailable = false

            // A false flag with null or non-empty standings adds no placeholder, and those
            // standings are listed as usual.
            if (leaderboard != null && leaderboard.leaderboardAvailable == false) {
                if (standings != null && standings.isEmpty()) {
                    isNoLeaderboardAvailable = true
                    userItems.add(
                        CompetePrizeUserItemUIModel(
                            avatar = user?.avatarV1,
                            userId = user?.uid,
                            isSelf = true,
                            isNoLeaderBoardAvailable = true
                        )
                    )
                }
            }

            if (!isNoLeaderboardAvailable) {
                standings?.forEach { standing ->
                    userItems.add(
                        CompetePrizeUserItemUIModel.from(standing, user?.uid)
                    )
                }
            }

            // A null availability flag, or no matching leaderboard, is reported as available.
            return CompetePrizeDailyStandingUIModel(
                heading = dailyStats.title,
                subHeading = dailyStats.subtitle,
                currentBadge = badge,
                userRating = response.userRating,
                userMap = userItems,
                isLeaderBoardAvailable = leaderboard?.leaderboardAvailable ?: true
            )
        }
    }
}
