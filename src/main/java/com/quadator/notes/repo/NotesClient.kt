/*
 * Creates the Retrofit NotesService once, on first access, against the base API URL using the
 * authenticated OkHttp client.
 */
package com.quadator.notes.repo

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class NotesClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val notesService: NotesService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(NotesService::class.java)
    }
}
