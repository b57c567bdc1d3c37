/*
 * Asks the planner service to populate recommendations for a goal at most once per value of
 * DateHelper.getPresentDate(). Shared preferences remember, per goal, the date of the last
 * successful call. A failed response leaves the stored date unchanged, so the next call for that
 * goal tries again.
 */
package com.quadator.planner.usecase

import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.DateHelper
import com.quadator.planner.api.FreeLearnerRecommendationGenerator
import com.quadator.planner.repository.PlannerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FreeLearnerRecommendationGeneratorImpl(
    private val appSharedPreference: AppSharedPreference,
    private val plannerService: PlannerService
) : FreeLearnerRecommendationGenerator {
    override suspend fun checkAndGenerateRecommendation(goalUid: String) {
        val currentPopulationTime = DateHelper.getPresentDate()
        val lastPopulatedTime = appSharedPreference.getString(getKey(goalUid), "")
        // Plain string equality, so any change in the returned date string allows one more
        // population request for this goal.
        if (lastPopulatedTime != currentPopulationTime) {
            withContext(Dispatchers.IO) {
                val response = plannerService.populateUserRecommendation(goalUid)
                // The date is stored only on success, which is what makes failures retryable.
                if (response is NetworkResponse.Success) {
                    appSharedPreference.setString(
                        getKey(goalUid),
                        currentPopulationTime
                    )
                }
            }
        }
    }

    companion object {
        private const val LAST_RECOMMENDATION_POPULATION_PREFIX =
            "planner_recommendation_population"
    }

    /**
     * One preference key per goal, e.g. goal "abc" gives "planner_recommendation_population_abc".
     */
    fun getKey(goalUid: String) = LAST_RECOMMENDATION_POPULATION_PREFIX + "_" + goalUid
}
