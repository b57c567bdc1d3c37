/*
 * Builds the Retrofit service for educator profile calls on the base API URL, using the client
 * returned by getOkHttpClientAuthenticated from BaseClient.
 */
package com.quadator.educatorprofile.network

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class EducatorProfileClient(private val clientProvider: ClientProvider) :
    BaseClient(clientProvider) {

    /**
     * Created on first access and then reused, so the Retrofit service is built once per client
     * instance.
     */
    val educatorProfileService: EducatorProfileService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, getOkHttpClientAuthenticated()).create(
            EducatorProfileService::class.java
        )
    }
}
