package com.quadator.presubscription.viewModel

/**
 * Content for the multi-goal follow nudge, with one row per suggested goal.
 */
class MultiGoalFollowNudgeData(
    val header: String,
    val subHeader: String,
    val suggestedGoals: List<MultiGoalFollowNudgeRowData>,
    val showButtonVariant: Boolean  //for adding new button variant(follow / next)
)
