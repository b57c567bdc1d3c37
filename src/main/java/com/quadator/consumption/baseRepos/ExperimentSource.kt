/*
 * Fetches the CMS experiment timestamp map through the remote cache provider, under a fixed cache
 * key and evict key with an expiry one hour ahead. The call to the service's getCmsTimeStamp is
 * handed to the provider as the fetch lambda.
 */
package com.quadator.consumption.baseRepos

import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.cmsExpTime.DateJoined
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import javax.inject.Inject

class ExperimentSource @Inject constructor(
    private val cmsService: CmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface
) {

    fun getCmsService(): CmsService {
        return cmsService
    }

    suspend fun fetchCmsTimeStamps(): NetworkResponse<Map<String, DateJoined>, ErrorResponse> {
        // cached for one hour
        val time = System.currentTimeMillis() + 3600000
        // Map::class.java alone would drop the generic arguments, so the full Map<String,
        // DateJoined> type is built for the cache to parse the map.
        val type = Types.newParameterizedType(Map::class.java, String::class.java, DateJoined::class.java)

        return remoteCacheProvider.hitWithCache<Map<String, DateJoined>, ErrorResponse>(
            "APP_EXPERIMENT_CMS_TIME_STAMP_KEY",
            time,
            "APP_EXPERIMENT_CMS_EVICT_KEY",
            responseType = type
        ) {
            getCmsService().getCmsTimeStamp()
        }
    }

}
