/*
 * Exposes two suspend calls, one for bundle add-ons and one for suggested coupon codes. Each
 * forwards its arguments unchanged to SubscriptionsModuleService and returns the NetworkResponse
 * as is, so the caller handles both success and error.
 */
package com.quadator.subscriptions.repositories

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.subscriptions.data.remote.comboData.ComboData
import com.quadator.subscriptions.data.remote.suggestedCouponCodes.SuggestedCouponCodesResponseData
import com.quadator.subscriptions.networking.SubscriptionsModuleService

class ComboRedirectionRepository(
    private val subscriptionsModuleService: SubscriptionsModuleService
) {
    /**
     * No dispatcher switch happens here, so the request runs in the caller's coroutine context. A
     * null couponCode is passed straight through.
     */
    suspend fun fetchBundleAddOns(bundleId: String, couponCode: String?): NetworkResponse<ComboData, ErrorResponse> =
        subscriptionsModuleService.fetchBundleAddOns(bundleId, couponCode)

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
}
