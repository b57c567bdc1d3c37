/*
 * Exposes a ClassRatingService whose Retrofit instance targets the provider's base API URL through
 * the authenticated OkHttp client from BaseClient.
 */
package com.quadator.askadoubt.classrating.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class ClassRatingClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {

    /**
     * Built once, on first read, then reused.
     */
    val classRatingService: ClassRatingService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, getOkHttpClientAuthenticated())
            .create(ClassRatingService::class.java)
    }
}
