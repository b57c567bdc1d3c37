/*
 * Dagger module that builds the discovery network service from the shared ClientProvider. It then
 * combines that service with the CMS service and the remote cache provider into a
 * DiscoveryRepository.
 */
package com.quadator.discover.di

import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.discover.repository.DiscoveryClient
import com.quadator.discover.repository.DiscoveryRepository
import com.quadator.discover.repository.DiscoveryService
import dagger.Provides
import dagger.Module

@Module
class DiscoveryRepositoryBuilderModule {

    @Provides
    fun providesDiscoveryService(clientProvider: ClientProvider): DiscoveryService {
        // Creates a new DiscoveryClient on each request and exposes only its service, so the
        // client object itself is not kept in the graph.
        return DiscoveryClient(clientProvider).service
    }

    @Provides
    fun providesDiscoveryRepository(
        service: DiscoveryService,
        cmsService: CmsService,
        remoteCacheProvider: RemoteCacheProviderInterface
    ): DiscoveryRepository {
        // Unscoped, so each injection point gets its own repository built from these three
        // dependencies.
        return DiscoveryRepository(service, cmsService, remoteCacheProvider)
    }
}
