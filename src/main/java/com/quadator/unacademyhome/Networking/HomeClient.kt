/*
 * Lazily builds HomeService once from the base API URL and the authenticated OkHttp client, so its
 * calls go through that client.
 */
package com.quadator.unacademyhome.Networking

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class HomeClient(
    clientProvider: ClientProvider,
) : BaseClient(
    clientProvider = clientProvider
) {

    val homeService: HomeService by lazy {
        val homePooledRetrofit =
            getRetrofit(baseUrl = clientProvider.urlConstants.baseApiUrl, httpClient = okHttpClientAuthenticated)
        homePooledRetrofit.create(HomeService::class.java)
    }
}
