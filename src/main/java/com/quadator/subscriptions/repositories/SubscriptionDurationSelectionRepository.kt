/*
 * Backs the duration selection step with four suspend calls: subscription plans by id, suggested
 * coupons, bundle add-ons and referral validation. Each forwards its arguments unchanged to
 * SubscriptionsModuleService on the caller's coroutine context and returns the NetworkResponse
 * without mapping it. The coupon and add-on calls match ComboRedirectionRepository's, and the
 * referral call matches SubscriptionReferralRepository's, so a signature change in the service
 * touches all of them.
 */
package com.quadator.subscriptions.repositories

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.subscriptions.data.remote.comboData.ComboData
import com.quadator.subscriptions.data.remote.subscriptions.ReferralData
import com.quadator.subscriptions.data.remote.subscriptions.SubscriptionsData
import com.quadator.subscriptions.data.remote.suggestedCouponCodes.SuggestedCouponCodesResponseData
import com.quadator.subscriptions.networking.SubscriptionsModuleService

class SubscriptionDurationSelectionRepository(
    private val subscriptionsModuleService: SubscriptionsModuleService
) {

    suspend fun fetchSubscriptions(subscriptionId: String): NetworkResponse<SubscriptionsData, ErrorResponse> =
        subscriptionsModuleService.fetchSubscriptions(subscriptionId)

    suspend fun fetchCouponsCode(
        productId: String,
        forceRefresh: Boolean,
        useCache: Boolean
    ): NetworkResponse<List<SuggestedCouponCodesResponseData>, ErrorResponse> =
        subscriptionsModuleService.getCouponsCode(
            productId,
            forceRefresh,
            useCache
        )

    suspend fun fetchBundleAddOns(bundleId: String, couponCode: String?): NetworkResponse<ComboData, ErrorResponse> =
        subscriptionsModuleService.fetchBundleAddOns(bundleId, couponCode)

    /**
     * The arguments keep the service's order, with referralCode before productId. Both are
     * Strings, so swapping them would still compile.
     */
    suspend fun validateReferralAll(
        referralCode: String,
        productId: String,
        isEnabled: Boolean
    ): NetworkResponse<List<ReferralData>, ErrorResponse> =
        subscriptionsModuleService.validateReferralAll(referralCode, productId, isEnabled)
}
