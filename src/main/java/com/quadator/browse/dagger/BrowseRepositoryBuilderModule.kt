/*
 * Builds the browse data layer: a BrowseService taken from a BrowseClient, then a BrowseRepository
 * that Dagger supplies with that service.
 */
package com.quadator.browse.dagger

import com.quadator.browse.repo.BrowseClient
import com.quadator.browse.repo.BrowseRepository
import com.quadator.browse.repo.BrowseService
import com.quadator.consumption.networkingModule.client.ClientProvider

import dagger.Module
import dagger.Provides

@Module
class BrowseRepositoryBuilderModule {
    @Provides
    fun browseService(clientProvider: ClientProvider): BrowseService {
        // Unscoped, so each request for BrowseService creates a new BrowseClient from the
        // ClientProvider.
        return BrowseClient(clientProvider).browseService
    }

    @Provides
    fun browseRepository(browseService: BrowseService): BrowseRepository {
        return BrowseRepository(browseService)
    }
}
