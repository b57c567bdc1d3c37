/*
 * Dagger module that exposes SearchService by building a SearchClient from the injected
 * ClientProvider and returning that client's service.
 */
package com.quadator.search.di

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.search.api.SearchClient
import com.quadator.search.api.SearchService
import dagger.Provides
import dagger.Module

@Module
class SearchApiBuilderModule {

    /**
     * No scope annotation, so each injection of SearchService builds a new SearchClient.
     */
    @Provides
    fun searchService(clientProvider: ClientProvider): SearchService =
        SearchClient(clientProvider).searchService
}
