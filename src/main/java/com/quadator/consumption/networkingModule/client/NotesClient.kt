/*
 * Builds, on first access, a Retrofit NotesService bound to the provider's base API URL and the
 * inherited authenticated OkHttp client.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.NotesService

internal class NotesClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val notesService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(NotesService::class.java)
    }
}
