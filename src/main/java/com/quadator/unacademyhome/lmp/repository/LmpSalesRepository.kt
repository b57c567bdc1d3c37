/*
 * Thin pass-through layer over LMService for the learner sales flow: reading and saving a goal's
 * sales preferences, booking a slot, loading an interactive session and cancelling an ongoing one.
 * Every method is a suspend call that forwards its arguments straight to the service and returns
 * the service's NetworkResponse unchanged, so success bodies and ErrorResponse failures reach the
 * caller as-is. The class holds no state beyond the injected service.
 */
package com.quadator.unacademyhome.lmp.repository

import com.quadator.consumption.entitiesModule.LmpSessionSales.SessionData
import com.quadator.consumption.entitiesModule.commonResponseFormats.CommonSuccessResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.lmModel.BookSlotResponse
import com.quadator.consumption.entitiesModule.lmModel.SlotBookingRequest
import com.quadator.consumption.entitiesModule.lmpPreferencesSales.SalesPreferencesData
import com.quadator.consumption.entitiesModule.lmpPreferencesSales.SalesPreferencesPostData
import com.quadator.consumption.networkingModule.apiServices.LMService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

class LmpSalesRepository(private val lmService: LMService) {

    suspend fun fetchLearnerSalesPreference(
        goalUid: String,
        verticalType: Int
    ): NetworkResponse<SalesPreferencesData, ErrorResponse> {
        return lmService.fetchLearnerSalesPreference(goalUid, verticalType)
    }

    suspend fun postLearnerSalesPreference(data: SalesPreferencesPostData): NetworkResponse<CommonSuccessResponse, ErrorResponse> {
        return lmService.postLearnerSalesPreference(data)
    }

    suspend fun bookSlot(data: SlotBookingRequest): NetworkResponse<BookSlotResponse, ErrorResponse> {
        return lmService.bookSlot(data)
    }

    suspend fun getInteractiveSession(
        type: Int,
        sessionId: String
    ): NetworkResponse<SessionData, ErrorResponse> {
        // Parameters arrive as (type, sessionId) but the service takes them as (sessionId, type);
        // since one is Int and the other String, swapping them by mistake would not compile.
        return lmService.getInteractiveSession(sessionId, type)
    }

    suspend fun cancelSession(uid: String): NetworkResponse<CommonSuccessResponse, ErrorResponse> {
        return lmService.cancelOngoingSession(uid)
    }

}
