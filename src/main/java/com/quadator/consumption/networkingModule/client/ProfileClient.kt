/*
 * Builds, on first access, a Retrofit ProfileService bound to the provider's base API URL and sent
 * through the inherited authenticated OkHttp client.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.ProfileService

internal class ProfileClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val profileService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(ProfileService::class.java)
    }
}
