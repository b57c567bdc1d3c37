/*
 * Lazily builds a Retrofit PlannerService on the base API URL, using the inherited
 * okHttpClientAuthenticatedWithCache instead of the plain authenticated client.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.PlannerService

internal class PlannerClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val plannerService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticatedWithCache
        ).create(PlannerService::class.java)
    }
}
