/*
 * Builds the onboarding data layer. The service is taken from an IconicOnboardingClient made on
 * the injected ClientProvider, and the repository combines it with the CMS service and the remote
 * cache provider. No provider here is scoped, so each injection runs its method again.
 */
package com.quadator.consumption.setup.iconicOnboarding.di

import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.setup.iconicOnboarding.IconicOnboardingLocalSource
import com.quadator.consumption.setup.iconicOnboarding.repository.IconicOnboardingClient
import com.quadator.consumption.setup.iconicOnboarding.repository.IconicOnboardingRepository
import com.quadator.consumption.setup.iconicOnboarding.repository.IconicOnboardingService
import dagger.Module
import dagger.Provides

@Module
class IconicOnboardingRepositoryModule {
    /**
     * Unscoped, so each injection point receives its own new repository instance.
     */
    @Provides
    fun providesIconicOnboardingService(
        iconicOnboardingService: IconicOnboardingService,
        cmsService: CmsService,
        remoteCacheProvider: RemoteCacheProviderInterface
    ) = IconicOnboardingRepository(iconicOnboardingService, cmsService, remoteCacheProvider)

    /**
     * Takes no inputs; every request returns a separate local source, so its state is not shared
     * between consumers.
     */
    @Provides
    fun providesFeedbackLocalSource() = IconicOnboardingLocalSource()

    @Provides
    fun provideIconicOnboardingService(clientProvider: ClientProvider): IconicOnboardingService {
        // A new client is built on each call and only its iconicOnboardingService property is
        // returned.
        return IconicOnboardingClient(clientProvider).iconicOnboardingService
    }
}
