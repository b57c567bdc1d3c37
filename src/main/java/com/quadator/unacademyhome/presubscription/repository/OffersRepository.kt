/*
 * Fetches data for an offers screen from two injected services: the offers list for a goal from
 * PaymentService and the FAQ from CmsService. Neither call switches dispatcher here, and each
 * NetworkResponse is returned unchanged.
 */
package com.quadator.unacademyhome.presubscription.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqData
import com.quadator.consumption.entitiesModule.offersModel.OffersData
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.apiServices.PaymentService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import javax.inject.Inject

class OffersRepository @Inject constructor(private val paymentService: PaymentService, private val cmsService: CmsService) {


    suspend fun fetchOffersList(
        goalUID: String
    ): NetworkResponse<List<OffersData>, ErrorResponse> {
        return paymentService.fetchOffersList(goalUID)
    }


    /**
     * Takes no goal, so the same FAQ request is made whatever goal the offers list was fetched
     * for.
     */
    suspend fun fetchOffersFaq(
    ): NetworkResponse<FaqData, ErrorResponse> {
        return cmsService.fetchOffersFaq()
    }
}
