/*
 * Builds the display data for a combat card by merging fields from a contest and its background
 * image set, either of which may be null.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.entitiesModule.testseriesmodel.CombatBackground
import com.quadator.consumption.entitiesModule.testseriesmodel.Contest

data class CombatUiModel(
    val backgroundImage: String?,
    val logo: String?,
    val startTime: String?,
    val goalName: String?,
    val timeRemaining: Int?,
    val duration: Int?,
    val isLive: Boolean? = false
) {
    companion object {
        fun from(contest: Contest?, combatBackground: CombatBackground?): CombatUiModel {
            return CombatUiModel(
                backgroundImage = combatBackground?.image,
                logo = combatBackground?.logo,
                startTime = contest?.starts_at,
                goalName = contest?.goal_name,
                timeRemaining = contest?.duration_for_join_cta,
                duration = contest?.quiz_details?.duration.takeIf { contest != null },
                isLive = contest?.is_live
            )
        }
    }
}
