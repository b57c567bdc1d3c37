/*
 * Maps a follow nudge row to its goal uid, unchanged, for a goal-followed event property.
 */
package com.quadator.presubscription.events

import com.quadator.presubscription.viewModel.MultiGoalFollowNudgeRowData

object MultiGoalNudgeGoalFollowedGoalUid : (MultiGoalFollowNudgeRowData) -> CharSequence {
    override fun invoke(row: MultiGoalFollowNudgeRowData): CharSequence = row.goalUid
}
