package com.quadator.crashcourse.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

/**
 * The service is built on first access of service and reused for the life of this client.
 */
class CrashCourseClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    // Lazily created CrashCourseService using the base API URL and the authenticated OkHttp client.
    val service: CrashCourseService by lazy {
        val baseURL = clientProvider.urlConstants.baseApiUrl
        getRetrofit(baseURL, okHttpClientAuthenticated)
            .create(CrashCourseService::class.java)
    }
}
