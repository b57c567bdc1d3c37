/*
 * Gives an AuthService Retrofit proxy, built once on first use against the base API URL over the
 * authenticated client.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.AuthService

class AuthClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {

    val authService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated)
            .create(AuthService::class.java)
    }
}
