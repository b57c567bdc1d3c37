/*
 * Combines win and loss counts with per-match rows for an overall stats view. from copies the
 * three counts from CompeteAggregateInfo and maps each UserActivity through
 * CompeteMatchStatsUIModel.from, keeping the list's order.
 */
package com.quadator.compete.api.ui.models

import com.quadator.compete.api.data.models.responses.contestModel.CompeteAggregateInfo
import com.quadator.compete.api.data.models.responses.contestModel.UserActivity

/**
 * The counts default to 0 only when the constructor omits them; from passes them explicitly, so a
 * null info gives null counts, not zeros.
 */
data class CompeteOverallStatsUIModel (
    val competesAttempted : Int? = 0,
    val competesLost : Int? = 0,
    val competesWon : Int? = 0,
    val competeMatchStats :List<CompeteMatchStatsUIModel>
){
    companion object{
        fun from(info:CompeteAggregateInfo?, list:List<UserActivity>?) : CompeteOverallStatsUIModel {
            val blankList = mutableListOf<CompeteMatchStatsUIModel>()
            // A null list leaves the result with an empty row list rather than null, and a null
            // element still becomes an all-null row.
            list?.forEach {
                blankList.add(CompeteMatchStatsUIModel.from(it))
            }
            return CompeteOverallStatsUIModel(
                info?.competesAttempted,
                info?.competesLost,
                info?.competesWon,
                blankList
            )
        }
    }
}
