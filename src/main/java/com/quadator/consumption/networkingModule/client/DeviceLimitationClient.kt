/*
 * Exposes the device-limit service on the inherited okHttpClientAuthenticated client, using the
 * URL given by the token source.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.DeviceLimitationService

class DeviceLimitationClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {

    val deviceLimitationService: DeviceLimitationService by lazy {
        getRetrofit(clientProvider.accessToken.getStargateUrl(), okHttpClientAuthenticated)
                .create(DeviceLimitationService::class.java)
    }
}
