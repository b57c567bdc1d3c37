/*
 * Supplies the authenticated Retrofit service for subscription endpoints, built on the base API
 * URL.
 */
package com.quadator.subscriptions.networking

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class SubscriptionsModuleClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {

    /**
     * Created on first access and then reused for every call.
     */
    val subscriptionsModuleService: SubscriptionsModuleService by lazy {
        getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated).create(
            SubscriptionsModuleService::class.java
        )
    }

}
