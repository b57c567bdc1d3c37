/*
 * Exposes the paid-trial FAQ content from CmsService as one suspend call. It passes the
 * NetworkResponse straight through, with no caching or mapping here.
 */
package com.quadator.consumption.baseRepos

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.welcomeModel.PaidTrialFaqData
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import javax.inject.Inject

class PaidTrialRepository @Inject constructor(private val cmsService: CmsService) {
      suspend fun fetchFaqData(): NetworkResponse<PaidTrialFaqData, ErrorResponse> {
        return cmsService.fetchPaidTrialFaqData()
    }
}
