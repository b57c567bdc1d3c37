/*
 * Fetches the educator level configuration as a list through the remote cache and builds the
 * generic list type needed to parse it.
 */
package com.quadator.consumption.baseRepos

import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.apiServices.EducatorService
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import javax.inject.Inject

class EducatorLevelsRepository @Inject constructor(
    private val educatorService: EducatorService,
    private val remoteCacheProvider: RemoteCacheProviderInterface
) {

    suspend fun fetchLevelConfig(): NetworkResponse<List<LevelData>, ErrorResponse> {
        // Moshi needs a parameterized Type for MutableList<LevelData>, because a plain Class
        // cannot carry the element type.
        val typeOfListOfMentors = Types.newParameterizedType(
            MutableList::class.java, LevelData::class.java
        )
        // The key is fixed rather than per user, so all callers share one cached entry, stamped
        // with an expiry one hour ahead.
        return remoteCacheProvider.hitWithCache<List<LevelData>, ErrorResponse>(
            key = "EDUCATOR_LEVEL_CONFIG_KEY",
            duration = System.currentTimeMillis() + 60 * 60 * 1000,
            tag = "EDUCATOR_LEVEL_EVICT_KEY",
            responseType = typeOfListOfMentors
        ) {
            educatorService.fetchLevelConfig()
        }
    }
}
