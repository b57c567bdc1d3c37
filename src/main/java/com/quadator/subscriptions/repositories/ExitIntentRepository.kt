/*
 * Serves the exit-intent step. fetchExitIntentProps reads CMS properties as a JSONObject through
 * the remote cache provider, and submitExitIntentUserResponse posts the user's answer to the
 * subscriptions service. Both calls run on Dispatchers.IO and return the NetworkResponse without
 * inspecting it.
 */
package com.quadator.subscriptions.repositories

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.subscriptions.data.remote.exitIntent.ExitIntentData
import com.quadator.subscriptions.networking.SubscriptionsModuleCmsService
import com.quadator.subscriptions.networking.SubscriptionsModuleService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ExitIntentRepository(
    private val cmsService: SubscriptionsModuleCmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface,
    private val subscriptionsModuleService: SubscriptionsModuleService
) {
    // Cached for one day; evicted together with the rest of the subscriptions flow
    suspend fun fetchExitIntentProps(): NetworkResponse<JSONObject, ErrorResponse> = withContext(Dispatchers.IO) {
        // The expiry is an absolute timestamp: 24*60*60*1000 = 86,400,000 ms is added to the
        // current time. The product is computed as an Int, well inside its range, then widened to
        // Long by the addition.
        remoteCacheProvider.hitWithCache(
            "SUBSCRIPTION_EXIT_INTENT_EVICT_KEY",
            System.currentTimeMillis() + (24 * 60 * 60 * 1000),
            "SUBSCRIPTIONS_FLOW_EVICT_KEY",
            responseClass = JSONObject::class.java
        ) {
            cmsService.fetchExitIntentProps()
        }
    }

    /**
     * Unlike the fetch, this call skips the cache provider and goes to SubscriptionsModuleService
     * rather than the CMS service.
     */
    suspend fun submitExitIntentUserResponse(data: ExitIntentData): NetworkResponse<SuccessResponseV2, ErrorResponse> =
        withContext(Dispatchers.IO) {
            subscriptionsModuleService.submitExitIntentUserResponse(data)
        }
}
