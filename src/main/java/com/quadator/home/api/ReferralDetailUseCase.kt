/*
 * Referral details as a nullable Flow, plus a suspending, optionally forced fetch and a direct
 * flow update.
 */
package com.quadator.home.api

import com.quadator.home.api.data.ReferralDetail
import kotlinx.coroutines.flow.Flow

interface ReferralDetailUseCase {

    val referralDetailFlow: Flow<ReferralDetail?>
    suspend fun fetchReferralData(forceFetch: Boolean = false)
    fun updateReferralDetailFlow(referralDetail: ReferralDetail?)
}
