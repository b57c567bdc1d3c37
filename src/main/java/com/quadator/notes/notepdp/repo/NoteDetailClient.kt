/*
 * Supplies the Retrofit NoteDetailService, built on the base API URL with the authenticated OkHttp
 * client.
 */
package com.quadator.notes.notepdp.repo

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class NoteDetailClient constructor(
    private val clientProvider: ClientProvider
) : BaseClient(clientProvider) {
    /**
     * Built lazily on first access, then reused for all later calls.
     */
    val noteDetailService: NoteDetailService by lazy {
        getRetrofit(
            clientProvider.urlConstants.baseApiUrl,
            okHttpClientAuthenticated
        ).create(NoteDetailService::class.java)
    }
}
