package com.quadator.search.di

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.search.api.SearchClient
import com.quadator.search.api.SearchService

class SearchApiBuilderModule {

    /**
     * Each call builds a new SearchClient and keeps only its searchService.
     */
    fun searchService(clientProvider: ClientProvider): SearchService =
        SearchClient(clientProvider).searchService
}
