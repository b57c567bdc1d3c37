/*
 * Delegates planner actions to the repository: feature awareness bottom sheet clicks, bookmark
 * removal and intro card actions.
 */
package com.quadator.planner.usecase

import com.quadator.planner.api.PlannerApi
import com.quadator.planner.repository.PlannerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlannerApiImpl(private val plannerRepository: PlannerRepository) : PlannerApi {

    override suspend fun postFeatureBroadcastPositiveClick(clickValue : Int, bottomSheetUid: String, goalUid : String?) {
        withContext(Dispatchers.IO) {
            // With no goal id the click is dropped and nothing reaches the repository.
            if (goalUid.isNullOrEmpty()) return@withContext
            plannerRepository.sendFeatureAwarenessBsClick(clickValue, bottomSheetUid, goalUid)
        }
    }

    override suspend fun removeBookmark(bookmarkId: Int, authToken: String) = plannerRepository.removeBookmark(bookmarkId, authToken)

    /**
     * The cast to Map<String, Any> is not checked at runtime, so the entries are passed on as they
     * are.
     */
    override suspend fun registerIntroCardAction(map: Map<String, Any?>) = plannerRepository.registerCardAction(map as Map<String, Any>)
}
