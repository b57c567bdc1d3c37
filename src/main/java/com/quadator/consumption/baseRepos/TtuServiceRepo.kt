/*
 * Runs the TtuService call for a goal's TTU LMP data on the IO dispatcher.
 */
package com.quadator.consumption.baseRepos

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.ttuLmpData.TtuLmpData
import com.quadator.consumption.networkingModule.apiServices.TtuService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class TtuServiceRepo @Inject constructor(private val ttuService: TtuService) {

    /**
     * The service's NetworkResponse comes back unchanged, and callers branch on Success or the
     * other cases.
     */
    suspend fun fetchTtuLmpData(goalUID : String): NetworkResponse<TtuLmpData, ErrorResponse> = withContext(Dispatchers.IO){
            ttuService.fetchTtuLmpData(goalUID)
        }
}
