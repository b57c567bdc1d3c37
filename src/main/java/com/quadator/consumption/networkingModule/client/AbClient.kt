/*
 * Exposes AbService as a Retrofit proxy created on first access, pointed at the URL from getABUrl
 * and sent through the authenticated OkHttp client.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.AbService

open class AbClient(val clientProvider: ClientProvider) : BaseClient(clientProvider) {

    private var service: AbService? = null
    private var currentJwtToken: String = ""

    val abService by lazy {
        getRetrofit(
            clientProvider.urlConstants.getABUrl(),
            okHttpClientAuthenticated
        ).create(AbService::class.java)
    }
}
