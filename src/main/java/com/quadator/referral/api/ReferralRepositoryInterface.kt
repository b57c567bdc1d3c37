/*
 * Declares two suspend calls, so both must run from a coroutine.
 */
package com.quadator.referral.api

interface ReferralRepositoryInterface {

  suspend fun logLearnerReferralCode(referralCode: String)

  suspend fun fetchSingularReferralStatus(): Boolean
}
