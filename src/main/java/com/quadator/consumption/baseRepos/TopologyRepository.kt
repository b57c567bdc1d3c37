/*
 * Loads a goal's topology node through the remote cache provider, keyed per goal with an expiry
 * thirty minutes ahead and a shared evict key. forceRefresh is passed on as shouldRefresh. The
 * fetch lambda calls the service, waits after a network error and then calls once more. A single
 * fetch therefore makes at most two service calls.
 */
package com.quadator.consumption.baseRepos

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import com.quadator.consumption.networkingModule.apiServices.TopologyService
import com.quadator.consumption.networkingModule.constants.getTopologySelfInfoKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.delay
import javax.inject.Inject

class TopologyRepository @Inject constructor(
    private val topologyService: TopologyService,
    private val remoteCacheProvider: RemoteCacheProviderInterface,
) {

    suspend fun fetchTopologyDetail(
        goalUid: String,
        forceRefresh: Boolean = false,
    ): NetworkResponse<TopologyNode, ErrorResponse> {
        // cached for thirty minutes
        val time = System.currentTimeMillis() + 1800000
        return remoteCacheProvider.hitWithCache(
            getTopologySelfInfoKey(goalUid),
            time,
            "TOPOLOGY_SELF_EVICT_KEY",
            shouldRefresh = forceRefresh,
            responseClass = TopologyNode::class.java,
        ) {
            // retry once with backoff on network errors, then make a final attempt
            val maxDelay = 1000L
            val factor = 2.0
            var currentDelay = 100L
            // With repeat(1) there is one attempt before the final call, so the wait is 100 ms.
            // The delay then grows to 200 ms, which stays below the 1000 ms cap.
            repeat(1) {
                val response = topologyService.fetchTopologySelf(goalUid)
                if (response !is NetworkResponse.NetworkError) {
                    // Any outcome other than a network error, including a server error, is
                    // returned at once without a retry.
                    return@hitWithCache response
                }
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
            // This is the last attempt, and its result is returned whatever it is, even another
            // network error.
            topologyService.fetchTopologySelf(goalUid)
        }
    }
}
