/*
 * Maps a follow nudge row to its goal uid, unchanged, for a nudge-closed event property.
 */
package com.quadator.presubscription.events

import com.quadator.presubscription.viewModel.MultiGoalFollowNudgeRowData

object MultiGoalNudgeClosedGoalUid : (MultiGoalFollowNudgeRowData) -> CharSequence {
    override fun invoke(row: MultiGoalFollowNudgeRowData): CharSequence = row.goalUid
}
