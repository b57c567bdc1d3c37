/*
 * Constructs EducatorRepository from the educator and CMS API services plus the remote cache
 * provider; Dagger must supply all three from bindings outside this module.
 */
package com.quadator.browse.dagger

import com.quadator.browse.repo.EducatorRepository
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.apiServices.EducatorService
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface

import dagger.Module
import dagger.Provides

@Module
class EducatorRepositoryModule {

    @Provides
    fun providesEducatorRepository(
        educatorService: EducatorService,
        cmsService: CmsService,
        remoteCacheProvider: RemoteCacheProviderInterface
    ): EducatorRepository {
        // Unscoped, so a new repository is created for each injection.
        return EducatorRepository(educatorService, cmsService, remoteCacheProvider)
    }
}
