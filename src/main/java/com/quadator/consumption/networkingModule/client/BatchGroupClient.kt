/*
 * Provides BatchGroupService lazily, creating its Retrofit proxy once against the base API URL
 * with the authenticated OkHttp client from BaseClient.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.BatchGroupService

class BatchGroupClient(private val clientProvider: ClientProvider) :
    BaseClient(clientProvider) {

    val batchGroupService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(BatchGroupService::class.java)
    }
}
