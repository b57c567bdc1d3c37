/*
 * Holds the rating figures shown on the profile, built by one of two from overloads, one for each
 * response type.
 */
package com.quadator.compete.api.ui.models

import com.quadator.compete.api.data.models.responses.contestModel.CompeteRatingResponse
import com.quadator.compete.api.data.models.responses.contestModel.ContestGraph
import com.quadator.compete.api.data.models.responses.contestModel.ContestRatingResponse

data class RatingUIModel(
    private val highestRating: Int? = 0,
    private val currentRating: Int? = 0,
    val graph: List<ContestGraph>?,
    private val days: Int? = 0,
    private val rank: Int? = 0,
    private val ratingChange: Int? = 0,
    private val last30DaysChange: Int? = 0,
    private val competeRank: Pair<Int?, String?>? = null
) {

    companion object {
        /**
         * Fills the plain rank and leaves competeRank null. Response fields are passed even when
         * null, so a null field stays null rather than taking the default 0.
         */
        fun from(rating: ContestRatingResponse): RatingUIModel {
            return RatingUIModel(
                highestRating = rating.highestRating,
                currentRating = rating.currentRating,
                graph = rating.graph,
                days = rating.days,
                rank = rating.rank,
                ratingChange = rating.ratingChange,
                last30DaysChange = rating.last30DaysChange
            )
        }

        /**
         * Here rank stays 0, and the response's rank object is split into competeRank as (rank,
         * exam). If that object is null, both halves are null, but the pair itself is not.
         */
        fun from(rating: CompeteRatingResponse): RatingUIModel {
            return RatingUIModel(
                highestRating = rating.highestRating,
                currentRating = rating.currentRating,
                graph = rating.graph,
                days = rating.days,
                ratingChange = rating.ratingChange,
                last30DaysChange = rating.last30DaysChange,
                competeRank = Pair(rating.rank?.rank, rating.rank?.exam)
            )
        }
    }
}
