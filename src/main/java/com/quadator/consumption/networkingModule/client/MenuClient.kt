/*
 * Lazily builds a Retrofit MenuService from the provider's base API URL, routing its calls through
 * the inherited authenticated OkHttp client.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.MenuService

internal class MenuClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val menuService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(MenuService::class.java)
    }
}
