/*
 * Supplies the referral step with suggested coupons, referral-code validation and bundle add-ons.
 * Each call passes its arguments directly to SubscriptionsModuleService and returns its
 * NetworkResponse untouched. Nothing is cached, moved to another dispatcher or transformed here,
 * so the caller sees exactly what the service returns.
 */
package com.quadator.subscriptions.repositories

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.subscriptions.data.remote.comboData.ComboData
import com.quadator.subscriptions.data.remote.subscriptions.ReferralData
import com.quadator.subscriptions.data.remote.suggestedCouponCodes.SuggestedCouponCodesResponseData
import com.quadator.subscriptions.networking.SubscriptionsModuleService

class SubscriptionReferralRepository(
    private val subscriptionsModuleService: SubscriptionsModuleService
) {
    /**
     * forceRefresh and useCache go to getCouponsCode in the same positions. Swapping the two
     * Boolean arguments would compile silently, so keep their order.
     */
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

    suspend fun validateReferralAll(
        referralCode: String,
        productId: String,
        isEnabled: Boolean
    ): NetworkResponse<List<ReferralData>, ErrorResponse> =
        subscriptionsModuleService.validateReferralAll(referralCode, productId, isEnabled)

    suspend fun fetchBundleAddOns(bundleId: String, couponCode: String?): NetworkResponse<ComboData, ErrorResponse> =
        subscriptionsModuleService.fetchBundleAddOns(bundleId, couponCode)
}
