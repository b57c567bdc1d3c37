/*
 * Lazily creates a Retrofit GroupService against the provider's base API URL, sending requests
 * through the inherited authenticated OkHttp client.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.GroupService

internal class GroupClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val groupService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(GroupService::class.java)
    }
}
