/*
 * Decides whether a free or lite learner may use the planner for a goal. The decision first checks
 * for an offline-centre learner and then the per-subscription config read from shared preferences.
 */
package com.quadator.planner.buildplanner.usecase

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.core.util.orFalse
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi

class IsPlannerEnabledForFreeLearnerUseCaseImpl(
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
) : IsPlannerEnabledForFreeLearnerUseCase {
    /**
     * Looks up the config entry for this subscription type. A missing config or entry gives false.
     * For example, with isEnabledForAllGoals false and enabledGoals ["g1"], goal "g1" gives true
     * and "g2" gives false.
     */
    fun isPlannerEnabled(goal: String?, subscriptionType: Int?): Boolean {
        return sharedPreferenceSingleton.getConstantInfo()?.freeLearnerPlannerV1Config
            ?.get(subscriptionType)?.run {
                if (isEnabledForAllGoals.orFalse().not()) {
                    enabledGoals?.contains(goal).orFalse()
                } else {
                    true
                }
            }.orFalse()
    }

    /**
     * Checks run in order. A null or empty goal rejects first. Offline-centre learners pass
     * whatever their subscription type. After that, only FREE and LITE types reach the config
     * check, and all other types get false.
     */
    override operator fun invoke(goal: String?, subscriptionType: Int?, user: PrivateUser?): Boolean {
        return if (goal.isNullOrEmpty()) {
            false
        } else if (offlineCentreSubscriptionApi.isOfflineCentreLearner(user, goal)) {
            true
        } else if (subscriptionType == SubscriptionType.FREE.type || subscriptionType == SubscriptionType.LITE.type) {
            isPlannerEnabled(goal, subscriptionType)
        } else {
            false
        }
    }
}
