/*
 * Supplies the Retrofit instance behind IClxAuthClient, built from the base API URL and
 * BaseClient's authenticated OkHttp client; the getter calls getRetrofit on every read.
 */
package com.quadator.app.client

import com.mibezo.network.IClxAuthClient
import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider
import retrofit2.Retrofit

class ClxAuthClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider),
    IClxAuthClient {

    override val retrofit: Retrofit
        get() = getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        )
}
