/*
 * Function object that hands each CurrentGoal it is invoked with straight to the fragment's
 * handleCurrentGoalChange.
 */
package com.quadator.community.fragment

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class CommunityPostsFragmentHandleCurrentGoalChange(
    private val fragment: CommunityPostsFragment
) : (CurrentGoal) -> Unit {

    override fun invoke(currentGoal: CurrentGoal) {
        fragment.handleCurrentGoalChange(currentGoal)
    }
}
