/*
 * Dagger module that builds an IntroHomeRepository from the injected CmsService and
 * RemoteCacheProviderInterface. The provider carries no scope annotation, so every injection point
 * receives a new repository.
 */
package com.quadator.discover.introhome.di

import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.discover.introhome.repository.IntroHomeRepository
import dagger.Module
import dagger.Provides

@Module
class IntroHomeRepositoryBuilderModule {

    @Provides
    fun providesIntroHomeRepository(
        cmsService: CmsService,
        remoteCacheProvider: RemoteCacheProviderInterface,
    ): IntroHomeRepository {
        return IntroHomeRepository(cmsService, remoteCacheProvider)
    }
}
