/*
 * Builds ReferralService on Retrofit, using the base API URL and the authenticated HTTP client
 * with cache from BaseClient.
 */
package com.quadator.referral.networking

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class ReferralClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {
    /**
     * Created on first access, then reused.
     */
    val referralService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticatedWithCache
        ).create(ReferralService::class.java)
    }
}
