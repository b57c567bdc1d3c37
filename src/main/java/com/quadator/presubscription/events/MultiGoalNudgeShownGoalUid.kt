/*
 * Maps a follow nudge row to its goal uid, unchanged, for a nudge-shown event property.
 */
package com.quadator.presubscription.events

import com.quadator.presubscription.viewModel.MultiGoalFollowNudgeRowData

object MultiGoalNudgeShownGoalUid : (MultiGoalFollowNudgeRowData) -> CharSequence {
    override fun invoke(row: MultiGoalFollowNudgeRowData): CharSequence = row.goalUid
}
