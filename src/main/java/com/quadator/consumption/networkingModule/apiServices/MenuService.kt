/*
 * Declares one Retrofit call that fetches menu info for a goal, sending feed_type and version as
 * integer query values. The leading slash resolves its path from the host root.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.menumodel.MenuInfo
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface MenuService {

    @GET("/v1/user/me/menu_features_props/")
    suspend fun fetchMenuInfo(@Query("goal_uid") goalId: String,
                              @Query("feed_type") feed_type : Int,
                              @Query("version") version : Int)
    : NetworkResponse<MenuInfo, ErrorResponse>
}
