/*
 * Builds the authenticated Retrofit implementation of SyllabusService against the base API URL.
 */
package com.quadator.syllabus.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class SyllabusClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    /**
     * Created on first access and reused afterwards.
     */
    val service: SyllabusService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated).create(SyllabusService::class.java)
    }
}
