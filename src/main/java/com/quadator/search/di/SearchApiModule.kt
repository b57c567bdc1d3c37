/*
 * Dagger module that binds the SearchAllResultsApi interface to SearchAllResultsApiImpl, built
 * over the injected SearchService, with a new instance per injection.
 */
package com.quadator.search.di

import com.quadator.search.api.SearchService
import com.quadator.search.usecase.SearchAllResultsApi
import com.quadator.search.usecase.SearchAllResultsApiImpl
import dagger.Provides
import dagger.Module

@Module
class SearchApiModule {

    @Provides
    fun provideSearchApiModule(
        searchService: SearchService,
    ): SearchAllResultsApi {
        return SearchAllResultsApiImpl(searchService)
    }
}
