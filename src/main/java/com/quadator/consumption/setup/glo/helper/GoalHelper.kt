/*
 * Pins one goal for the user at the end of onboarding. It first updates the local goal record and
 * marks onboarding complete, then calls the pin endpoint. On success it sets the default goal and
 * records the goal as viewed. The result goes back through the callback, and the private user is
 * refreshed in either case.
 */
package com.quadator.consumption.setup.glo.helper

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.databaseModule.dbWrapper.GoalItemDaoHelperInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.setup.glo.repository.GLORepository
import javax.inject.Inject

class GoalHelper @Inject constructor(
    private val repository: GLORepository,
    private val commonRepository: CommonRepository,
    private val goalItemDaoHelper: GoalItemDaoHelperInterface,
    private val miscHelperInterface: MiscHelperInterface
) {
    private val UIDS = "uids"
    private val TYPE = "type"
    private val GOAL_UID = "goal_uid"

    /**
     * The callback gets false only when pinning fails; on success it gets whatever
     * setDefaultGoalId reports.
     */
    suspend fun proceedToPinGoal(goalUid: String, callback: (Boolean) -> Unit) {
        // If no local record exists for goalUid, the local update is skipped and the steps after
        // it still run.
        val goalItem = goalItemDaoHelper.getGoalItem(goalUid)?.apply {
            userOnboardingStatus = 10
        }
        goalItem?.let {
            goalItemDaoHelper.insertGoalItem(it)
        }
        // This runs before the network call, so onboarding is marked complete even if pinning
        // fails.
        miscHelperInterface.setOnboardingCompleteInSplashMe()
        val data = repository.pinMultipleGoals(mapOf(UIDS to listOf(goalUid)))
        if (data is NetworkResponse.Success) {
            commonRepository.setDefaultGoalId(goalUid) {
                callback(it)
            }
            // Sent after setDefaultGoalId is started, whether or not that call reports success.
            repository.setViewedGoal(mapOf(GOAL_UID to goalUid, TYPE to 0))
        } else {
            callback(false)
        }
        // Runs after both branches, once the callback may already have fired.
        miscHelperInterface.updatePrivateUserThroughAuthUtil()
    }
}
