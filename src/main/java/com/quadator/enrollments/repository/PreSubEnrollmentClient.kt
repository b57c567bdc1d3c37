/*
 * Supplies the Retrofit implementation of PreSubEnrollmentService. It is built lazily on first
 * access from the base API URL and the authenticated OkHttp client, then reused.
 */
package com.quadator.enrollments.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

internal class PreSubEnrollmentClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {

    /**
     * Pre-subscription enrollment service
     */
    val preSubEnrollmentService: PreSubEnrollmentService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(
            PreSubEnrollmentService::class.java
        )
    }
}
