/*
 * Builds a user's profile header from a rating response and a PrivateUser, deriving the badge from
 * the current rating and the rank tier from the numeric rank.
 */
package com.quadator.compete.api.ui.models

import com.quadator.compete.api.data.models.responses.contestModel.CompeteRatingResponse
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.api.utils.CompeteRanks
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

data class CompeteUserDetailsUIModel(
    val name: String?,
    val avatar: String?,
    val rank: Int?,
    val rating: Int?,
    val exam: String?,
    val badge: CompeteBadges,
    val competeRanks: CompeteRanks
){
    companion object {
        /**
         * Returns null unless both inputs are present, so callers never get a model that is only
         * partly filled.
         */
        fun from(ratingModel: CompeteRatingResponse?, userDetails : PrivateUser?): CompeteUserDetailsUIModel? {
            if(ratingModel != null && userDetails != null){
                return CompeteUserDetailsUIModel(
                    name = "${userDetails.firstName} ${userDetails.lastName}",
                    avatar = userDetails.avatar,
                    rating = ratingModel.currentRating,
                    rank = ratingModel.rank?.rank,
                    exam = ratingModel.rank?.exam,
                    badge = CompeteBadges.from(ratingModel.currentRating),
                    competeRanks = CompeteRanks.from(ratingModel.rank?.rank),
                )
            }
            return null
        }
    }
}
