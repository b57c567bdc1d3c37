/*
 * Supplies the Retrofit implementation of EnrollmentsService.
 */
package com.quadator.enrollments.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class EnrollmentsClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {

    /**
     * Enrollments Service
     */
    val enrollmentsService: EnrollmentsService by lazy {
        // Built once, on first access, from the base API URL and the authenticated OkHttp client
        // inherited from BaseClient; later reads reuse the same instance.
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(
            EnrollmentsService::class.java
        )
    }
}
