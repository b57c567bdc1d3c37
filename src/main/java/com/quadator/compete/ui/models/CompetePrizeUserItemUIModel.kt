/*
 * Holds one leaderboard row for display, built from a possibly null server standing; every field
 * is nullable, so a missing standing gives an empty row.
 */
package com.quadator.compete.ui.models

import com.quadator.compete.data.models.response.PrizeUserStanding

data class CompetePrizeUserItemUIModel(
    val firstName: String? = null,
    val avatar: String? = null,
    val rank: Int? = null,
    val rating: Int? = null,
    val ratingChange: Int? = null,
    val prizeValue: String? = null,
    val prizeSubText: String? = null,
    val userId: String? = null,
    val isSelf: Boolean = false,
    // Set on the placeholder item shown for the current user when the day's leaderboard is not out yet.
    val isNoLeaderBoardAvailable: Boolean = false
) {
    companion object {
        /**
         * Copies the standing field by field, with amount becoming prizeValue and prize becoming
         * prizeSubText. isSelf compares ids directly, so when both userId and the standing's
         * userUid are null (including a null standing with the default userId) the row is marked
         * as self.
         */
        fun from(standing: PrizeUserStanding?, userId: String? = null): CompetePrizeUserItemUIModel =
            CompetePrizeUserItemUIModel(
                firstName = standing?.name,
                avatar = standing?.avatar,
                rank = standing?.rank,
                rating = standing?.currentRating,
                ratingChange = standing?.ratingChange,
                userId = standing?.userUid,
                prizeValue = standing?.amount,
                prizeSubText = standing?.prize,
                isSelf = (userId == standing?.userUid)
            )
    }
}
