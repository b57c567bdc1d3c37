/*
 * Turns a prize-stats response into the winners screen state: a map from badge to its winner rows,
 * plus one filter item per leaderboard entry. Entries are walked in order. Each entry's level name
 * is sanitized and mapped to a badge, its standings become rows, and a filter item is added with
 * the badge name as both id and title. The selected badge comes from the user's rating when
 * present, otherwise BEGINNER, and seeds the single selected filter that updateBadgeFilter later
 * replaces.
 */
package com.quadator.compete.ui.models

import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.data.models.response.CompetePrizeStatsResponse
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.designsystem.platform.widget.list.SelectionItem

import java.util.ArrayList
import java.util.HashMap

data class CompetePrizeWinnerUIModel(
    val heading: String? = null,
    val subHeading: String? = null,
    val selectedBadge: CompeteBadges? = null,
    val filterName: List<String>? = null,
    val filterList: List<SelectionItem>? = null,
    val filterSelectedItem: List<SelectedFilterItem>? = null,
    val winnersMap: HashMap<CompeteBadges, List<CompetePrizeUserItemUIModel>>? = null
) {
    companion object {
        fun from(response: CompetePrizeStatsResponse?): CompetePrizeWinnerUIModel {
            val winners = response?.winners
            val winnersMap = HashMap<CompeteBadges, List<CompetePrizeUserItemUIModel>>()
            val filterList = ArrayList<SelectionItem>()

            // Default used when the response has no user rating.
            var badge = CompeteBadges.BEGINNER
            // A null winners block returns a model with every field null, including selectedBadge.
            if (winners == null) {
                return CompetePrizeWinnerUIModel()
            }
            winners.leaderboard?.forEach {
                val badgeTrack = CompeteBadges.getBadgeFromName(it.level.sanitized())
                val list = ArrayList<CompetePrizeUserItemUIModel>()
                it.userStandings?.forEach {
                    // No userId is passed, so isSelf is true only for standings whose userUid is
                    // null.
                    list.add(CompetePrizeUserItemUIModel.from(it))
                }
                // If two entries resolve to the same badge, the later list overwrites the earlier
                // one in the map, but both still add a filter item, so the filter list can repeat
                // a badge.
                winnersMap[badgeTrack] = list
                filterList.add(SelectionItem.Small(badgeTrack.badgeName, badgeTrack.badgeName))
            }
            val userRating = response?.userRating
            if (userRating != null) {
                badge = CompeteBadges.from(userRating)
            }

            // The selected filter is always index 0 and flagged true, whatever position the badge
            // has in filterList.
            return CompetePrizeWinnerUIModel(
                heading = winners.title,
                subHeading = winners.subtitle,
                selectedBadge = badge,
                filterName = listOf("Badges"),
                filterList = filterList,
                filterSelectedItem = listOf(SelectedFilterItem(0, true, badge.badgeName)),
                winnersMap = winnersMap
            )
        }
    }
}
