/*
 * Declares one suspending GET request for menu feature data, sending goal, feed type and version
 * as query parameters.
 */
package com.quadator.selfstudy.repo

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.selfstudy.api.model.MenuInfo

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * In Retrofit, the leading slash in the path resolves against the host root and drops any path
 * segment of the base URL.
 */
interface SelfStudyService {

    /**
     * Fetches the menu info data for the given goal.
     */
   @GET("/v1/user/me/menu_features_props/")
   suspend fun fetchMenuInfo(
       @Query("goal_uid")goalUid:String,
       @Query("feed_type")feedType: Int,
       @Query("version")version: Int
   ):NetworkResponse<MenuInfo,ErrorResponse>
}
