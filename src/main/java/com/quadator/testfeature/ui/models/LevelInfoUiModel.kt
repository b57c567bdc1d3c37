/*
 * Maps network level info to a UI model holding the level id and the converted goal details.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.entitiesModule.testseriesmodel.LevelInfo

data class LevelInfoUiModel(
    val levelId: Int?,
    val authorGoalDetails: AuthorGoalInfoUiModel?,
) {
    companion object {
        /**
         * Returns null when info is null. Otherwise goal is passed as is to
         * AuthorGoalInfoUiModel.from.
         */
        fun from(info: LevelInfo?): LevelInfoUiModel? = info?.run {
            LevelInfoUiModel(
                levelId = level_id,
                authorGoalDetails = AuthorGoalInfoUiModel.from(goal),
            )
        }
    }
}
