/*
 * Maps a follow nudge row to its goal name, unchanged, for a nudge-closed event property.
 */
package com.quadator.presubscription.events

import com.quadator.presubscription.viewModel.MultiGoalFollowNudgeRowData

object MultiGoalNudgeClosedGoalName : (MultiGoalFollowNudgeRowData) -> CharSequence {
    override fun invoke(row: MultiGoalFollowNudgeRowData): CharSequence = row.goalName
}
