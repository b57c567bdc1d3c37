/*
 * Wraps two injected API services so callers can fetch subscription plans, referral checks,
 * combos, goal features and subscription benefits through suspend calls. Each method moves its
 * service call onto the IO dispatcher with withContext and returns the service's NetworkResponse
 * as is. No state is kept between calls, so the methods can be called in any order.
 */
package com.quadator.consumption.baseRepos

import com.quadator.consumption.entitiesModule.comboDataModel.ComboData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalFeaturesData.GoalFeaturesData
import com.quadator.consumption.entitiesModule.referralData.ReferralData
import com.quadator.consumption.entitiesModule.subscriptionBenefits.SubscriptionBenefitsData
import com.quadator.consumption.entitiesModule.subscriptionListingData.SubscriptionListingData
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.apiServices.PaymentService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Both services come from the injector, and this class neither creates nor closes them.
 */
class PaymentsServiceRepo @Inject constructor(
    private val paymentService: PaymentService,
    private val cmsService: CmsService
) {

    suspend fun fetchSubscriptionPlans(goalUid: String?, userSubscriptionStatus: Int): NetworkResponse<SubscriptionListingData, ErrorResponse> {
        // withContext suspends the caller until the block finishes on the IO pool, returns the
        // block's last value and then resumes on the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            paymentService.fetchSubscriptionPlans(goalUid, userSubscriptionStatus)
        }
    }

    /**
     * Null subscription or referral values are passed through unchanged, and any handling of them
     * is left to paymentService.
     */
    suspend fun validateReferral(
        userSubscriptionStatus: Int,
        subscription: String?,
        referral: String?
    ): NetworkResponse<ReferralData, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            paymentService.validateReferral(userSubscriptionStatus, subscription, referral)
        }
    }

    suspend fun fetchCombos(subscriptionUid: String?, userSubscriptionStatus: Int, referral: String?): NetworkResponse<ComboData, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            paymentService.fetchCombos(subscriptionUid, userSubscriptionStatus, referral)
        }
    }

    /**
     * The goal-content calls go to cmsService instead of paymentService, using the same IO
     * pattern.
     */
    suspend fun getGoalFeatures(goalUid: String?): NetworkResponse<GoalFeaturesData, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            cmsService.getGoalFeatures(goalUid)
        }
    }

    /**
     * The list type allows null elements, so callers must check each entry.
     */
    suspend fun getSubscriptionBenefits(goalUid: String?): NetworkResponse<List<SubscriptionBenefitsData?>, ErrorResponse> {
        return withContext(Dispatchers.IO) {
            cmsService.getSubscriptionBenefits(goalUid)
        }
    }

}
