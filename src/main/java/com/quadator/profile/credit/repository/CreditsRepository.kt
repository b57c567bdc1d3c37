/*
 * Exposes two suspend fetches for the credits screens, each switched to the IO dispatcher: earning
 * methods from the credits service and a FAQ batch from the CMS service.
 */
package com.quadator.profile.credit.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreditsRepository(private val creditsService: CreditsService, private val cmsService: CmsService) {

    suspend fun fetchHowToEarnCredits(): NetworkResponse<List<Datum>, ErrorResponse> = withContext(Dispatchers.IO) {
        return@withContext creditsService.fetchHowToEarnCredits()
    }

    suspend fun fetchEarnCreditsFaq(): NetworkResponse<FaqData, ErrorResponse> = withContext(Dispatchers.IO) {
        // This fixed key selects the FAQ batch, so changing it changes which CMS content is
        // returned.
        return@withContext cmsService.fetchBatchFaq("redeem-credits-faq")
    }

}
