/*
 * Passes calls straight through to GLOService. Each suspend method forwards its argument unchanged
 * and returns the service result as is. There is no caching, mapping or error handling, so any
 * failure comes straight from the service.
 */
package com.quadator.consumption.setup.glo

import com.quadator.consumption.networkingModule.apiServices.GLOService
import javax.inject.Inject

class GLORepository @Inject constructor(
    private val gloService: GLOService
) {

    /**
     * goalUid may be null; it is passed on without any checks.
     */
    suspend fun getAllPreferences(goalUid: String?) = gloService.getAllPreferences(goalUid)

    suspend fun savePreference(preferenceData: Map<String, Any?>?) =
        gloService.savePreference(preferenceData)

    suspend fun fetchAllGoals() = gloService.fetchAllGoals()

    suspend fun fetchPopularGoals() = gloService.fetchPopularGoals()

    suspend fun pinMultipleGoals(data: Map<String, Any>?) = gloService.pinMultipleGoals(data)

    suspend fun setSubscriptionLanguage(body: Map<String, Any>?) =
        gloService.setSubscriptionLanguage(body)

    suspend fun setViewedGoal(body: Map<String, Any>?) = gloService.setViewedGoal(body)
}
