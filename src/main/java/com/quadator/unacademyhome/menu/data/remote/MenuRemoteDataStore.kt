/*
 * Fetches menu information for a goal through the injected service and wraps the network result in
 * a DataResponse.
 */
package com.quadator.unacademyhome.menu.data.remote

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.menumodel.MenuInfo
import com.quadator.consumption.networkingModule.DataResponse
import com.quadator.consumption.networkingModule.apiServices.MenuService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import javax.inject.Inject

class MenuRemoteDataStore @Inject constructor(
    private val service: MenuService
) {
    /**
     * Passes goalId and feedType through unchanged, adds a fixed third argument, and gives null as
     * the second DataResponse argument.
     */
    suspend fun fetchMenuInfo(goalId: String, feedType: Int):
            DataResponse<NetworkResponse<MenuInfo, ErrorResponse>> {
        return DataResponse(service.fetchMenuInfo(goalId, feedType, 5), null)
    }
}
