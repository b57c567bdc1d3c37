/*
 * Unpins a goal on the server and then, only when that call returns NetworkResponse.Success,
 * removes the goal from both the followed-goals list and the profile subscription items flow so
 * the local copies match. Each list is read once with firstOrNull, copied into a mutable list,
 * filtered by uid and written back. The Boolean result reports only whether the network removal
 * succeeded.
 */
package com.quadator.profile.usecase

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.profile.api.FollowedGoalsUseCase
import com.quadator.profile.api.ProfileGoalFlowUseCase
import com.quadator.profile.api.RemoveGoalUseCase
import com.quadator.profile.common.repository.ProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class RemoveGoalUseCaseImpl(
    private val profileRepository: ProfileRepository,
    private val profileGoalFlowUseCase: ProfileGoalFlowUseCase,
    private val followedGoalsUseCase: FollowedGoalsUseCase,
) : RemoveGoalUseCase {

    /**
     * Runs on Dispatchers.IO, so callers may invoke it from the main thread, and it returns only
     * after both write-backs have been issued.
     */
    override suspend operator fun invoke(goalUid: String): Boolean = withContext(Dispatchers.IO) {
        val result = profileRepository.removePinnedGoal(goalUid)
        if (result is NetworkResponse.Success) {
            /**
             * Below code is remove the goal object when specific goal item removed from
             * profile
             */
            val currentFollowedGoals = followedGoalsUseCase.get().firstOrNull()?.toMutableList()
            // If no followed goals have been emitted yet, the list is null and set receives null;
            // a uid that matches several entries removes every one of them.
            currentFollowedGoals?.removeAll { disciplineUIModel ->
                disciplineUIModel.uid == goalUid
            }
            followedGoalsUseCase.set(currentFollowedGoals)
            val currentProfileGoalList =
                profileGoalFlowUseCase.profileSubscriptionItemsFlow.firstOrNull()?.toMutableList()
            currentProfileGoalList?.removeAll { profileSubscriptionItem ->
                profileSubscriptionItem.goalUid == goalUid
            }
            profileGoalFlowUseCase.updateProfileSubscriptionItemsFlow(currentProfileGoalList)
            true
        } else {
            false
        }
    }
}
