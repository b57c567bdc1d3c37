/*
 * Lazily builds one Retrofit GroupService per GroupClient, using the provider's base API URL and
 * the OkHttp client from getOkHttpClientAuthenticated.
 */
package com.quadator.groups.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class GroupClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val groupService: GroupService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            getOkHttpClientAuthenticated()
        ).create(GroupService::class.java)
    }
}
