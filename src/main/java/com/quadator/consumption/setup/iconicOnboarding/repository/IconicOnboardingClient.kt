/*
 * Lazily creates the onboarding Retrofit service on first access, using the base API URL from the
 * client provider and the authenticated OkHttp client.
 */
package com.quadator.consumption.setup.iconicOnboarding.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class IconicOnboardingClient(clientProvider: ClientProvider): BaseClient(clientProvider) {
    val iconicOnboardingService: IconicOnboardingService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated).create(
            IconicOnboardingService::class.java
        )
    }
}
