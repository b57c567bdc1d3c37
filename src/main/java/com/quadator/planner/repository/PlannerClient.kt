/*
 * Exposes PlannerService, built once on first read through Kotlin lazy, from Retrofit on the base
 * API URL with the client from getOkHttpClientAuthenticatedWithCache.
 */
package com.quadator.planner.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class PlannerClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val plannerService: PlannerService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            getOkHttpClientAuthenticatedWithCache()
        ).create(PlannerService::class.java)
    }
}
