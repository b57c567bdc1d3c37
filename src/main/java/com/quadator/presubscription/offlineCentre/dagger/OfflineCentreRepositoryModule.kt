/*
 * Builds the offline centre data layer: services taken from network clients are combined with CMS,
 * educator, remote-cache and checkout dependencies into OfflineCentreRepository, and that
 * repository backs both the OfflineCentreApi implementation and the app-wide SharedResource. The
 * main service comes from ClientProvider, while the centre CMS service comes from
 * NonAuthenticatedClientProvider.
 */
package com.quadator.presubscription.offlineCentre.dagger

import com.quadator.checkout.api.CheckoutApi
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.apiServices.EducatorService
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreApi
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.presubscription.offlineCentre.networking.client.OfflineCentreClient
import com.quadator.presubscription.offlineCentre.networking.client.OfflineCentreCmsClient
import com.quadator.presubscription.offlineCentre.networking.repository.OfflineCentreRepository
import com.quadator.presubscription.offlineCentre.networking.services.OfflineCentreCmsService
import com.quadator.presubscription.offlineCentre.networking.services.OfflineCentreService
import com.quadator.presubscription.offlineCentre.util.implementation.OfflineCentreApiImpl
import com.quadator.presubscription.offlineCentre.util.implementation.OfflineCentreSubscriptionImpl
import com.quadator.presubscription.offlineCentre.viewModel.SharedResource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class OfflineCentreRepositoryModule {

    @Provides
    fun provideOfflineCentreService(
        clientProvider: ClientProvider
    ): OfflineCentreService {
        // Each request builds a new OfflineCentreClient and reads its service; nothing is cached
        // here.
        return OfflineCentreClient(clientProvider).service
    }

    /**
     * The repository is not scoped, so the repository behind OfflineCentreApi and the one provided
     * as SharedResource are separate instances.
     */
    @Provides
    fun providesOfflineCentreRepository(
        service: OfflineCentreService,
        offlineCmsService: OfflineCentreCmsService,
        cmsService: CmsService,
        educatorService: EducatorService,
        remoteCacheProvider: RemoteCacheProviderInterface,
        checkoutApi: CheckoutApi
    ): OfflineCentreRepository {
        return OfflineCentreRepository(
            service,
            offlineCmsService,
            cmsService,
            educatorService,
            remoteCacheProvider,
            checkoutApi
        )
    }

    @Provides
    fun provideOfflineCentreCmsClient(
        nonAuthenticatedClientProvider: NonAuthenticatedClientProvider
    ): OfflineCentreCmsService {
        // Built from NonAuthenticatedClientProvider rather than the ClientProvider used for
        // OfflineCentreService, and a new client is created on each request.
        return OfflineCentreCmsClient(nonAuthenticatedClientProvider).service
    }

    @Provides
    fun provideOfflineCentreApi(
        repository: OfflineCentreRepository
    ): OfflineCentreApi {
        // Each injection of OfflineCentreApi wraps a repository newly built by
        // providesOfflineCentreRepository, a different object from the SharedResource one and from
        // those of other OfflineCentreApi injections.
        return OfflineCentreApiImpl(repository)
    }

    @Provides
    fun provideOfflineCentreSubscriptionApi(): OfflineCentreSubscriptionApi {
        // Takes no dependencies, and a new instance is created on every injection.
        return OfflineCentreSubscriptionImpl()
    }

    /**
     * The repository itself is returned as SharedResource, with no wrapper: one for the app, so that the centre
     * page and the visit booking share the goals and centres that either fetched.
     */
    @Provides
    @Singleton
    fun provideOfflineSharedResource(
        repository: OfflineCentreRepository
    ): SharedResource {
        // Returning the repository directly compiles only because OfflineCentreRepository is a
        // SharedResource; the @Singleton scope also requires the component that installs this
        // module to carry @Singleton, otherwise Dagger rejects the graph.
        return repository
    }
}
