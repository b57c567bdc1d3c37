/*
 * Creates the test feature's Retrofit service lazily, on the first read of service, from the
 * provider's base API URL and the authenticated OkHttp client inherited from BaseClient.
 */
package com.quadator.testfeature.api

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class TestFeatureClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {

    val service: TestDetailFeatureService by lazy {
        getRetrofit(
            baseUrl = clientProvider.urlConstants.baseApiUrl,
            httpClient = okHttpClientAuthenticated,
        )
            .create(TestDetailFeatureService::class.java)
    }
}
