/*
 * Dagger module that builds ReferralRepository from three graph dependencies: the referral API
 * service, the CMS service and the remote cache provider.
 */
package com.quadator.referral.di

import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.referral.networking.ReferralService
import com.quadator.referral.repository.ReferralRepository
import dagger.Module
import dagger.Provides

@Module
class ReferralRepositoryModule {

    @Provides
    fun providesReferralRepository(
        referralService: ReferralService,
        cmsService: CmsService,
        remoteCacheProvider: RemoteCacheProviderInterface
    ): ReferralRepository {
        // Arguments are positional, so their order must follow the ReferralRepository constructor.
        // ReferralNetworkingModule holds a ReferralService binding.
        return ReferralRepository(
            referralService,
            cmsService,
            remoteCacheProvider
        )
    }

}
