/*
 * Gives access to payment methods, purchase details, pending method status, coupon codes and
 * Google billing metadata. The first four go straight to the payment module service. The metadata
 * goes through a remote cache in front of the CMS service.
 */
package com.quadator.payment.repositories

import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.data.remote.paymentMethod.PaymentGoogleBillingMetadata
import com.quadator.payment.networking.PaymentModuleCmsService
import com.quadator.payment.networking.PaymentModuleService
import javax.inject.Inject

class PaymentsRepository @Inject constructor(
    private val paymentModuleService: PaymentModuleService,
    private val paymentModuleCmsService: PaymentModuleCmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface)  {

    private val tag = "PAYMENTS_REPOSITORY"

    /**
     * There is no withContext here, so these four calls run on whatever dispatcher the caller
     * uses.
     */
    suspend fun fetchAllPaymentMethods(ignoreUpiIntent: Boolean, googlePlayVersion: String?, productType: String, skuCount: Int) =
            paymentModuleService.fetchAllPaymentMethods(ignoreUpiIntent, googlePlayVersion, productType, skuCount)
    suspend fun fetchPurchaseDetails(productType: String, couponCode: String? = null) =
            paymentModuleService.fetchPurchaseDetails(productType, couponCode)
    suspend fun getPendingMethodStatus(pendingMethodId: String) = paymentModuleService.getPendingMethodStatus(pendingMethodId)
    suspend fun fetchCouponsCode(productType: String, skuProvided: Boolean, isReferralCodeSet : Boolean) = paymentModuleService.getCouponsCode(productType, skuProvided, isReferralCodeSet)

    suspend fun fetchPaymentMethodMetadata(): PaymentGoogleBillingMetadata? {
        // 60 * 60 * 1000 is 3,600,000 ms, so this is the current epoch time plus one hour. That
        // value is what hitWithCache receives as duration.
        val expiry = System.currentTimeMillis() + 60 * 60 * 1000
        val result = remoteCacheProvider.hitWithCache(
            key = "PAYMENT_METHOD_METADATA_CMS_KEY",
            duration = expiry,
            tag = "PRODUCT_FEATURES_CMS_EVICT_KEY",
            responseClass = PaymentGoogleBillingMetadata::class.java,
        ) {
            paymentModuleCmsService.fetchPaymentMethodMetadata()
        }
        // Error and other non-Success results all map to null, so callers cannot tell a failure
        // from missing metadata.
        return if (result is NetworkResponse.Success) {
            result.body
        } else {
            null
        }
    }
}
