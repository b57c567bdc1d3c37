/*
 * Fetches feature awareness data for a goal from the repository and caches the successful body in
 * a state flow that starts null. Callers observe featureBroadcastData and trigger
 * fetchFeatureBroadcastData; a failed response keeps the previous value.
 */
package com.quadator.planner.usecase

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.api.GetFeatureBroadcastUseCase
import com.quadator.planner.api.data.remote.FeatureAwarenessData
import com.quadator.planner.repository.PlannerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class GetFeatureBroadcastUseCaseImpl(
    private val plannerRepository: PlannerRepository
) : GetFeatureBroadcastUseCase {

    private val featureBroadcastFlow: MutableStateFlow<FeatureAwarenessData?> = MutableStateFlow(null)

    /**
     * Returns the backing MutableStateFlow itself, so anyone holding this property can also write
     * to it.
     */
    override val featureBroadcastData: MutableStateFlow<FeatureAwarenessData?> get() {
        return featureBroadcastFlow
    }

    override suspend fun fetchFeatureBroadcastData(goalUid: String?) {
        withContext(Dispatchers.IO) {
            // A null or empty goal id skips the request and leaves the flow untouched.
            if(goalUid.isNullOrEmpty()) return@withContext

            val response = plannerRepository.fetchAwarenessData(goalUid)
            if (response is NetworkResponse.Success) {
                featureBroadcastFlow.value = response.body
            }
        }
    }
}
