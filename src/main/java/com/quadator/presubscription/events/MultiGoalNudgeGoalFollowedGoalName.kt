/*
 * Maps a follow nudge row to its goal name, unchanged, for a goal-followed event property.
 */
package com.quadator.presubscription.events

import com.quadator.presubscription.viewModel.MultiGoalFollowNudgeRowData

object MultiGoalNudgeGoalFollowedGoalName : (MultiGoalFollowNudgeRowData) -> CharSequence {
    override fun invoke(row: MultiGoalFollowNudgeRowData): CharSequence = row.goalName
}
