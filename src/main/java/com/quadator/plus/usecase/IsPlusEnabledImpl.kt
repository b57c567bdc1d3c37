/*
 * Decides whether a Plus tab config applies to a goal. invoke turns away an empty goal id.
 * Otherwise the call goes through shouldShowDiscoveryHome to getEnabledConfigs, which looks up
 * configId in the repository's plusTabConfig. The config applies if it is enabled for all goals or
 * if its enabledGoals contain the goal id.
 */
package com.quadator.plus.usecase

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.orFalse
import com.quadator.plus.api.usecase.IsPlusEnabled

class IsPlusEnabledImpl(private val commonRepository: CommonRepository): IsPlusEnabled {

    fun getEnabledConfigs(goalId: String?, configId: Int?): Boolean {
        // If the value, plusTabConfig or the entry for configId is null, let is skipped and the
        // trailing orFalse alone decides the result.
        return commonRepository.constantInfo.value?.plusTabConfig?.get(configId)?.let {
            when(it.isEnabledForAllGoals.orFalse()) {
                true -> true
                else -> (it.enabledGoals?.contains(goalId)).orFalse()
            }
        }.orFalse()
    }

    fun shouldShowDiscoveryHome(
        goalId: String?,
        configId: Int?
    ) = (getEnabledConfigs(goalId, configId))

    override operator fun invoke(
        goalId: String,
        configId: Int?
    ) = if (!goalId.isNullOrEmpty()) { shouldShowDiscoveryHome(goalId, configId)} else false
}
