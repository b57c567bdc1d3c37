/*
 * Declares one Retrofit suspend call that loads the self topology node for a uid; the fixed v=2
 * query sits in the path after the uid placeholder.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface TopologyService {
    // Topology related API
    @GET("v1/topology/users/{uid}/self/?v=2")
    suspend fun fetchTopologySelf(@Path("uid") uid: String) : NetworkResponse<TopologyNode, ErrorResponse>
}
