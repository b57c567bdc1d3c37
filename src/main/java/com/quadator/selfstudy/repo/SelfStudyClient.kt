/*
 * Supplies the self-study Retrofit service, built on the provider's base API URL with the
 * authenticated HTTP client.
 */
package com.quadator.selfstudy.repo

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class SelfStudyClient(private val clientProvider: ClientProvider) :
    BaseClient(clientProvider) {
    /**
     * Built once on first access, then reused for every later call.
     */
    val selfStudyService: SelfStudyService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(
            SelfStudyService::class.java
        )
    }
}
