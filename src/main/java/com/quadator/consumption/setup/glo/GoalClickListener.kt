package com.quadator.consumption.setup.glo

import com.quadator.setup.api.glo.models.GoalOnBoarding

/**
 * Click on a goal of a goal list: an icon goal opens the icons flow, any other goal starts the GLO
 * flow. A goal from the popular list is reported with the "Popular" source.
 */
class GoalClickListener(
    private val controller: GoalListController,
    private val fragment: GoalSelectionFragment,
) : (GoalOnBoarding) -> Unit {
    override fun invoke(goal: GoalOnBoarding) {
        val goalSource = if (controller.popularGoalList?.contains(goal) == true) {
            GoalSelectionActivity.POPULAR
        } else {
            GoalSelectionActivity.DEFAULT_LIST
        }
        if (goal.isUAIcon == true) {
            fragment.selectionActivity.setIconsGoal(goal, goalSource)
        } else {
            fragment.selectionActivity.startGloFlow(
                goal,
                goal.categoryInfo?.showInK12Category ?: false,
                goalSource
            )
        }
    }
}
