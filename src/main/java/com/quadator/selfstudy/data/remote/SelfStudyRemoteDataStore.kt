/*
 * Wraps the service's menu fetch in a DataResponse. Paging values pass through unchanged and the
 * second field is always null.
 */
package com.quadator.selfstudy.data.remote

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.DataResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.selfstudy.api.model.MenuInfo
import com.quadator.selfstudy.repo.SelfStudyService

class SelfStudyRemoteDataStore(private val service: SelfStudyService) {
    suspend fun fetchMenuInfo(
        pageNo: String,
        pageSize: Int
    ): DataResponse<out NetworkResponse<MenuInfo, ErrorResponse>> {
        // The third argument is fixed at 8 whatever the caller passes.
        val menuResponse = service.fetchMenuInfo(pageNo, pageSize, 8)
        // The result is wrapped as is, so errors stay inside the NetworkResponse.
        return DataResponse(menuResponse, null)
    }
}
