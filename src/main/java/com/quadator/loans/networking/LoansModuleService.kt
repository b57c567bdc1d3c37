/*
 * Declares the two loan endpoints as Retrofit suspend calls, each typed as a NetworkResponse with
 * its success body and an ErrorResponse.
 */
package com.quadator.loans.networking

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.loans.data.remote.LoanRequestPost
import com.quadator.loans.data.remote.LoanRequestStaticData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LoansModuleService {
    /**
     * Sends the loan request as the request body; the path is relative to the base URL set in
     * LoansModuleClient.
     */
    @POST("v1/subscriptions/user_loan_request/create/")
    suspend fun createLoanRequest(@Body post: LoanRequestPost): NetworkResponse<SuccessResponseV2, ErrorResponse>

    /**
     * Takes no parameters; LoansRepository wraps this call in a cache.
     */
    @GET("v1/payments/loan/static_data/")
    suspend fun getLoanStaticData(): NetworkResponse<LoanRequestStaticData, ErrorResponse>
}
