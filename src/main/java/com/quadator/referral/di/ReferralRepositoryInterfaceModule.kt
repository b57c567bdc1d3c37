/*
 * Dagger module that adapts the concrete ReferralRepository into the ReferralRepositoryInterface
 * API by wrapping it in ReferralRepositoryImpl.
 */
package com.quadator.referral.di

import com.quadator.referral.api.ReferralRepositoryInterface
import com.quadator.referral.repository.ReferralRepository
import com.quadator.referral.repository.ReferralRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class ReferralRepositoryInterfaceModule {

    @Provides
    fun provideReferralRepositoryInterface(referralRepository: ReferralRepository): ReferralRepositoryInterface {
        // The wrapper gets whichever repository the graph provides, and with no scope each request
        // wraps it anew.
        return ReferralRepositoryImpl(referralRepository)
    }

}
