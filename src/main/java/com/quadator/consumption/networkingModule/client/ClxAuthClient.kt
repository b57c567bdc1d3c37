/*
 * Supplies Retrofit for the base API URL over the authenticated OkHttp client, building it anew
 * through getRetrofit on each property read.
 */
package com.quadator.consumption.networkingModule.client

import com.mibezo.network.IClxAuthClient
import retrofit2.Retrofit

class ClxAuthClient(private val clientProvider: ClientProvider): BaseClient(clientProvider), IClxAuthClient {
    override val retrofit: Retrofit get() {
        val url = clientProvider.urlConstants.baseApiUrl
        val client = okHttpClientAuthenticated
        return getRetrofit(url, client)
    }
}
