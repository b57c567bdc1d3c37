/*
 * Dagger module that exposes ReferralService by building a ReferralClient from the shared
 * ClientProvider and handing out only its referralService property.
 */
package com.quadator.referral.di

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.referral.networking.ReferralClient
import com.quadator.referral.networking.ReferralService
import dagger.Module
import dagger.Provides

@Module
class ReferralNetworkingModule {
    @Provides
    fun provideReferralModuleService(clientProvider: ClientProvider): ReferralService {
        // The method is unscoped, so every request creates a new ReferralClient.
        return ReferralClient(clientProvider).referralService
    }
}
