/*
 * Sends a Screenshot Captured analytics event tagged with the current goal's name and uid and with
 * whether storage permission was granted.
 */
package com.quadator.app.utils

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

class ScreenShotEventEmitterImpl(
    private val analyticsManager: IAnalyticsManager,
    private val commonRepository: CommonRepository
): ScreenShotEventEmitter {

    override operator fun invoke(storagePermissionGranted: Boolean) {
        // Reads the flow's value once, at call time. When no goal is set it is null, and
        // sanitized() is then applied to null for both goal_name and goal_uid.
        val currentGoal: CurrentGoal? =
            commonRepository.currentGoalFlow.value

        // Every value goes through sanitized before it enters the event map, including the Boolean
        // permission flag.
        val longTestData = AnalyticsData().with {
            hashMapOf<String, Any?>(
                Pair("goal_name", currentGoal?.name.sanitized()),
                Pair("goal_uid", currentGoal?.uid.sanitized()),
                Pair(STORAGE_GRANTED,storagePermissionGranted.sanitized())
            )
        }
        analyticsManager.send(SS_TAKEN, longTestData)
    }

    companion object {
        private const val SS_TAKEN = "Screenshot Captured"
        private const val STORAGE_GRANTED = "storage_granted"
    }
}
