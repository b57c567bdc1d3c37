/*
 * Fetches the TTU CMS data for a slug in one suspend call and returns the service's
 * success-or-error NetworkResponse unchanged, with no caching.
 */
package com.quadator.unacademyhome.ttu

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.ttuStatusModel.TTUResponse
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

class TTURepo(private val homeCMSService: CmsService) {
    suspend fun getTTUData(slug: String): NetworkResponse<TTUResponse, ErrorResponse> {
        return homeCMSService.fetchTTUCMSData(slug)
    }
}
