/*
 * Holds one suggested goal row along with its follow state.
 */
package com.quadator.presubscription.viewModel

class MultiGoalFollowNudgeRowData(
    val goalName: String,
    val goalIcon: String,
    val goalUid: String,
    val isFollowed: Boolean,
)
