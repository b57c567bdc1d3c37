/*
 * Flattens one nullable UserActivity into a display record of the opponent's avatar and name, the
 * points scored and a match state.
 */
package com.quadator.compete.api.ui.models

import com.quadator.compete.api.data.models.responses.contestModel.UserActivity

data class CompeteMatchStatsUIModel(
    val opponentAvatar: String?,
    val opponentFirstName: String?,
    private val opponentLastName: String?,
    private val opponentUid: String?,
    val points: Int?,
    val state: CompeteMatchStatsState?
){
    companion object{
        /**
         * A null activity still yields a model: every field becomes null, and the state is
         * whatever CompeteMatchStatsState.from returns for a null state.
         */
        fun from(activity:UserActivity?) : CompeteMatchStatsUIModel {
            // Arguments are positional, so they must keep the constructor's order of avatar, first
            // name, last name, uid, points and state.
            return CompeteMatchStatsUIModel(
                activity?.opponentUserAvatar,
                activity?.opponentUserFirstName,
                activity?.opponentUserLastName,
                activity?.opponentUserUid,
                activity?.points,
                CompeteMatchStatsState.from(activity?.state)
            )
        }
    }
}
