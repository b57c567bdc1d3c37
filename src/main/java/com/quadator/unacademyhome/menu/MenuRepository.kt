/*
 * Fetches menu info for a goal and feed type from the remote data store, with no local source or
 * caching in between: fetchMenuInfo just calls fetchFromRemote, which unwraps the data field of
 * the store's result and returns that NetworkResponse.
 */
package com.quadator.unacademyhome.menu

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.menumodel.MenuInfo
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.menu.data.remote.MenuRemoteDataStore
import javax.inject.Inject

class MenuRepository @Inject constructor(
    private val remoteDataStore: MenuRemoteDataStore
) {
    suspend fun fetchMenuInfo(
        goalId: String,
        feedType: Int
    ): NetworkResponse<MenuInfo, ErrorResponse> {
        return fetchFromRemote(goalId, feedType)
    }

    suspend fun fetchFromRemote(
        goalId: String,
        feedType: Int
    ): NetworkResponse<MenuInfo, ErrorResponse> {
        return remoteDataStore.fetchMenuInfo(goalId, feedType).data
    }
}
