/*
 * Declares the offline-centre network calls. The centre listing and the question set arrive as
 * flows of ApiState for callers to collect, while the user-location update suspends and returns a
 * single NetworkResponse whose error type is ErrorResponse.
 */
package com.quadator.presubscription.api.offlineCentre.interfaces

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.api.offlineCentre.data.FetchCentresListRequest
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreGloQuestionResponse
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreListResponse
import com.quadator.presubscription.api.offlineCentre.data.UpdateUserLocationRequest
import kotlinx.coroutines.flow.Flow

interface OfflineCentreApi {
    /**
     * Each emission pairs a Boolean with the listing state, so collectors get both together.
     */
    suspend fun fetchCentreCityListingFlow(
        request: FetchCentresListRequest,
        isStandaloneCentrePlus: Boolean,
    ): Flow<Pair<Boolean, ApiState<OfflineCentreListResponse>>>
    suspend fun fetchOfflineGloQuestionsFlow(): Flow<ApiState<OfflineCentreGloQuestionResponse>>
    suspend fun updateUserLocation(request: UpdateUserLocationRequest): NetworkResponse<Any, ErrorResponse>
}
