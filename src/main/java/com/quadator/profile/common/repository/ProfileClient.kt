/*
 * Builds the profile API service on the base API URL, sending its calls through the client's
 * authenticated OkHttp instance.
 */
package com.quadator.profile.common.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class ProfileClient(
    private val clientProvider: ClientProvider
): BaseClient(clientProvider) {
    /**
     * Created on first access, then reused for later calls.
     */
    val profileService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(ProfileService::class.java)
    }
}
