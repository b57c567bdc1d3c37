/*
 * Runs loan creation on the IO dispatcher and serves static loan data through a remote cache under
 * a fixed key and tag.
 */
package com.quadator.loans.repositories

import android.text.format.DateUtils
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.loans.data.remote.LoanRequestPost
import com.quadator.loans.data.remote.LoanRequestStaticData
import com.quadator.loans.networking.LoansModuleService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoansRepository(
    private val loansModuleService: LoansModuleService,
    private val remoteCacheProvider: RemoteCacheProviderInterface
) {
    suspend fun createLoanRequest(post: LoanRequestPost): NetworkResponse<SuccessResponseV2, ErrorResponse> {
        // Moves the service call onto the IO dispatcher; the response comes back unchanged.
        return withContext(Dispatchers.IO) {
            loansModuleService.createLoanRequest(post)
        }
    }

    suspend fun getLoanStaticData(): NetworkResponse<LoanRequestStaticData, ErrorResponse> {
        return remoteCacheProvider.hitWithCache(
            key = "LOANS_STATIC_DATA",
            duration = System.currentTimeMillis().plus(DateUtils.HOUR_IN_MILLIS),
            tag = "STATIC_BE_DATA_EVICT_KEY",
            responseClass = LoanRequestStaticData::class.java
        ) {
            // The network fetch sits inside the block given to hitWithCache, which decides when to
            // invoke it.
            loansModuleService.getLoanStaticData()
        }
    }
}
