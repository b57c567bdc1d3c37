/*
 * Builds the profile and credits repositories from injected network services. Neither provider is
 * scoped, so each injection creates a fresh repository, and any state one keeps is not shared with
 * others.
 */
package com.quadator.profile.common.di

import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.apiServices.EducatorService
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.profile.common.repository.ProfileRepository
import com.quadator.profile.common.repository.ProfileService
import com.quadator.profile.credit.repository.CreditsRepository
import com.quadator.profile.credit.repository.CreditsService
import dagger.Module
import dagger.Provides

@Module
class ProfileRepositoryBuilderModule {

    /**
     * The profile repository combines the profile, educator and CMS services with a remote cache
     * provider; all four come from other bindings in the graph.
     */
    @Provides
    fun providesProfileRepository(
        profileService: ProfileService,
        educatorService: EducatorService,
        cmsService: CmsService,
        remoteCacheProvider: RemoteCacheProviderInterface
    ): ProfileRepository {
        return ProfileRepository(
            profileService = profileService,
            educatorService = educatorService,
            cmsService = cmsService,
            remoteCacheProvider = remoteCacheProvider
        )
    }

    /**
     * The credits repository is given the same CmsService binding as the profile repository, next
     * to its own credits service.
     */
    @Provides
    fun providesCreditsRepository(
        creditsService: CreditsService, cmsService: CmsService
    ): CreditsRepository {
        return CreditsRepository(
            creditsService = creditsService,
            cmsService = cmsService
        )
    }

}
