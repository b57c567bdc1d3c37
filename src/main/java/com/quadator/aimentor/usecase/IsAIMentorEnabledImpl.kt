/*
 * Decides whether the AI mentor is shown for a goal: the repository's global flag must equal 1,
 * and the goal must not be in its disabled-goal list.
 */
package com.quadator.aimentor.usecase

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.plus.api.usecase.IsAIMentorEnabled

class IsAIMentorEnabledImpl(private val commonRepository: CommonRepository) : IsAIMentorEnabled {

    fun getEnabledConfigs(currentGoal:String?):Boolean{
        // If constantInfo is not yet loaded or the list is null, no goal counts as disabled.
        val disabledGoals = commonRepository.constantInfo.value?.aiMentorDisabledGoal?: emptyList()
        return (disabledGoals.contains(currentGoal)).not()
    }

    fun getAiMentorEnabled(): Boolean {
        val isAiMentorEnabled = commonRepository.constantInfo.value?.isAIMentorEnabled
        // A missing flag, as when constantInfo has no value yet, yields false.
        return isAiMentorEnabled == 1
    }

    fun shouldShowAIMentor(currentGoal: String?):Boolean{
        return getEnabledConfigs(currentGoal) && getAiMentorEnabled()
    }

    override fun invoke(currentGoal: String): Boolean {
        // An empty goal returns false before the repository is consulted.
        return if (currentGoal.isNullOrEmpty()) false else shouldShowAIMentor(currentGoal)
    }
}
