/*
 * Dagger module that assembles SearchRepository from three injected dependencies: the search API
 * service, the CMS service and the remote cache provider. The provider has no scope, so each
 * injection builds a new repository.
 */
package com.quadator.search.di

import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.search.api.SearchService
import com.quadator.search.repository.SearchRepository
import dagger.Provides
import dagger.Module

@Module
class SearchRepositoryModule {

    @Provides
    fun providesSearchRepository(
        searchService: SearchService,
        cmsService: CmsService,
        remoteCacheProvider: RemoteCacheProviderInterface,
    ): SearchRepository {
        return SearchRepository(
            searchService, cmsService, remoteCacheProvider
        )
    }
}
