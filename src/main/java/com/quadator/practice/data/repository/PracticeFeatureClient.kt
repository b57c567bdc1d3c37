/*
 * Builds the practice Retrofit service lazily on first access, using the base API URL and the
 * authenticated OkHttp client, and then reuses that instance.
 */
package com.quadator.practice.data.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class PracticeFeatureClient(
    private val clientProvider: ClientProvider
) : BaseClient(clientProvider) {

    val service: PracticeFeatureApiService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated
        ).create(PracticeFeatureApiService::class.java)
    }
}
