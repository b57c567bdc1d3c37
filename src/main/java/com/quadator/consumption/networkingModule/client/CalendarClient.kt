/*
 * Creates, once and on first use, a Retrofit CalendarService bound to the base API URL and the
 * inherited authenticated OkHttp client.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.CalendarService

internal class CalendarClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val service by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(CalendarService::class.java)
    }
}
