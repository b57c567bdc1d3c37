/*
 * Decides whether the discovery home is shown for a goal from two per-config goal lists in the
 * repository's constants plus a per-goal AB bucket; missing values count as false.
 */
package com.quadator.discover.usecase

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.orFalse
import com.quadator.discover.api.usecase.IsDiscoveryEnabled

class IsDiscoveryEnabledImpl(private val commonRepository: CommonRepository) : IsDiscoveryEnabled {

    /**
     * True when config configId covers all goals or lists goalUid, e.g. enabledGoals [a, b] with
     * goalUid b gives true; no config gives false.
     */
    fun getEnabledConfigs(goalUid: String?, configId: Int?): Boolean {
        return commonRepository.constantInfo.value
            ?.discoveryHomeV1Config?.get(configId)?.let {
                if (it.isEnabledForAllGoals.orFalse()) true
                else it.enabledGoals?.contains(goalUid).orFalse()
            }.orFalse()
    }

    fun getAbDisabledConfigs(goalUid: String?, configId: Int?): Boolean {
        return commonRepository.constantInfo.value
            ?.discoveryHomeV1AbDisabledConfig?.get(configId)?.let {
                if (it.isDisabledForAllGoals.orFalse()) true
                else it.disabledGoals?.contains(goalUid).orFalse()
            }.orFalse()
    }

    /**
     * Shown when the goal is enabled and in the "Test1" AB bucket,
     * or when the goal is listed in the AB-disabled config.
     */
    fun shouldShowDiscoveryHome(goalUid: String?, configId: Int?): Boolean {
        return if (getEnabledConfigs(goalUid, configId) && !getAbDisabledConfigs(goalUid, configId)) {
            // Only reached when enabled and not AB-disabled; any other bucket, or none, gives
            // false.
            commonRepository.isHomeAbInfo.value?.get(goalUid) == "Test1"
        } else {
            getAbDisabledConfigs(goalUid, configId)
        }
    }
    override fun invoke(examGoalUid: String?, configId: Int?): Boolean {
        // Null or empty goal ids return false before any config is read.
        return if (!examGoalUid.isNullOrEmpty()) shouldShowDiscoveryHome(examGoalUid, configId) else false
    }
}
