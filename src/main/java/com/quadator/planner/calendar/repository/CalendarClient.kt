/*
 * Gives the calendar Retrofit service, built with the base API URL and the authenticated OkHttp
 * client from BaseClient.
 */
package com.quadator.planner.calendar.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class CalendarClient(private val clientProvider: ClientProvider) :
    BaseClient(clientProvider) {

    /**
     * Because this is lazy, the service is built at most once per CalendarClient, on first read.
     */
    val service: CalendarService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            getOkHttpClientAuthenticated()
        )
            .create(CalendarService::class.java)
    }
}
