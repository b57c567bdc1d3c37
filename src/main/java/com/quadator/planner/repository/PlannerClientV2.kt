/*
 * Holds PlannerServiceV2, built once on first read through Kotlin lazy, from Retrofit on the base
 * API URL with getOkHttpClientAuthenticatedWithCache's client.
 */
package com.quadator.planner.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class PlannerClientV2(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val plannerServiceV2: PlannerServiceV2 by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, getOkHttpClientAuthenticatedWithCache())
            .create(PlannerServiceV2::class.java)
    }
}
