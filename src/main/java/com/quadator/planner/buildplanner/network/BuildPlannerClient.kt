/*
 * Lazily creates BuildPlannerService on first access from the base API URL and the client returned
 * by getOkHttpClientAuthenticated; later accesses reuse that same instance.
 */
package com.quadator.planner.buildplanner.network

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class BuildPlannerClient(private val clientProvider: ClientProvider) :
    BaseClient(clientProvider) {

    val buildPlannerService: BuildPlannerService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            getOkHttpClientAuthenticated()
        ).create(BuildPlannerService::class.java)
    }
}
