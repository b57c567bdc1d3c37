/*
 * Provides a Retrofit service aimed at the CMS base URL, using a non-authenticated OkHttp client
 * from the shared provider.
 */
package com.quadator.syllabus.network

import com.quadator.consumption.networkingModule.client.NonAuthenticatedBaseClient
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider

class SyllabusCmsClient(nonAuthenticatedClientProvider: NonAuthenticatedClientProvider) :
    NonAuthenticatedBaseClient(nonAuthenticatedClientProvider) {

    /**
     * lazy builds the Retrofit service only once, on first access.
     */
    val service: SyllabusCmsService by lazy {
        getRetrofit(
            baseUrl = nonAuthenticatedClientProvider.urlConstants.getCmsBaseUrl(),
            httpClient = getOkHttpClientNonAuthenticated()
        ).create(SyllabusCmsService::class.java)
    }

}
