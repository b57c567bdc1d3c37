/*
 * Builds the Retrofit service for special-class endpoints from the shared base client, using the
 * base API URL and the authenticated HTTP client.
 */
package com.quadator.specialclass.api

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

internal class SpecialClassClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {

    /**
     * Created on first access and reused afterwards.
     */
    val specialClassService: SpecialClassService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated
        ).create(
            SpecialClassService::class.java
        )
    }
}
