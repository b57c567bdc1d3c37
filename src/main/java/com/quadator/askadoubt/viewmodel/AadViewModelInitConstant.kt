/*
 * Copies the class rating feedback settings from the constants payload onto the view model,
 * defaulting to disabled and to an empty goal list.
 */
package com.quadator.askadoubt.viewmodel

import com.quadator.consumption.entitiesModule.commonModels.ConstantsInfo

internal class AadViewModelInitConstant(
    private val model: AadViewModel,
) {
    fun run(data: ConstantsInfo?) {
        // A null payload leaves both view model fields as they were.
        data?.apply {
            model.classRatingEnabledForAllGoals =
                data.classRatingFeedbackAllGoalsEnabled ?: false
            model.classRatingEnabledGoals =
                data.classRatingFeedbackEnabledGoals ?: emptyList()
        }
    }
}
