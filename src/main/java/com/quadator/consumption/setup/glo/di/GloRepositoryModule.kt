/*
 * A Dagger module that builds the GLO data layer. GLORepository combines the GLO service, the CMS
 * service and the remote cache provider. The GLO service itself comes from a GLOClient built on
 * the shared ClientProvider.
 */
package com.quadator.consumption.setup.glo.di

import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.setup.glo.repository.GLOClient
import com.quadator.consumption.setup.glo.repository.GLORepository
import com.quadator.consumption.setup.glo.repository.GLOService
import dagger.Module
import dagger.Provides

@Module
class GloRepositoryModule {
    @Provides
    fun providesGloRepository(
        gloService: GLOService,
        cmsService: CmsService,
        remoteCacheProvider: RemoteCacheProviderInterface
    ): GLORepository {
        return GLORepository(gloService, cmsService, remoteCacheProvider)
    }

    /**
     * This method has no scope annotation, so Dagger calls it for each injection. Each call builds
     * a fresh GLOClient and exposes only its gloService.
     */
    @Provides
    fun provideGloService(clientProvider: ClientProvider): GLOService {
        return GLOClient(clientProvider).gloService
    }
}
