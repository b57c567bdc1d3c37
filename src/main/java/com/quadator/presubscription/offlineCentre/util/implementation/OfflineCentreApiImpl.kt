/*
 * Implements OfflineCentreApi by passing each call straight to OfflineCentreRepository, with no
 * mapping, caching or error handling of its own. Results come back exactly as the repository
 * produces them, either as flows or as a direct NetworkResponse.
 */
package com.quadator.presubscription.offlineCentre.util.implementation

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.api.offlineCentre.data.FetchCentresListRequest
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreGloQuestionResponse
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreListResponse
import com.quadator.presubscription.api.offlineCentre.data.UpdateUserLocationRequest
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreApi
import com.quadator.presubscription.offlineCentre.networking.repository.OfflineCentreRepository
import kotlinx.coroutines.flow.Flow

class OfflineCentreApiImpl(
    private val repository: OfflineCentreRepository
) : OfflineCentreApi {

    override suspend fun fetchOfflineGloQuestionsFlow(): Flow<ApiState<OfflineCentreGloQuestionResponse>> {
        return repository.fetchOfflineGloQuestions()
    }

    /**
     * The request and isForceRefresh are passed through unchanged. The Boolean in each emitted
     * pair comes from the repository, which sets its meaning.
     */
    override suspend fun fetchCentreCityListingFlow(
        request: FetchCentresListRequest,
        isForceRefresh: Boolean
    ): Flow<Pair<Boolean, ApiState<OfflineCentreListResponse>>> {
        return repository.getCentresListFlow(request, isForceRefresh)
    }

    /**
     * Unlike the other two methods, this returns one NetworkResponse directly rather than a Flow.
     */
    override suspend fun updateUserLocation(request: UpdateUserLocationRequest): NetworkResponse<Any, ErrorResponse> {
        return repository.updateUserLocation(request)
    }
}
