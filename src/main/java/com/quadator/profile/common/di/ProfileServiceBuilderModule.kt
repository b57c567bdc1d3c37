/*
 * Creates the profile and credits service interfaces by wrapping the shared ClientProvider in
 * their client classes.
 */
package com.quadator.profile.common.di

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.profile.common.repository.ProfileClient
import com.quadator.profile.common.repository.ProfileService
import com.quadator.profile.credit.repository.CreditsClient
import com.quadator.profile.credit.repository.CreditsService
import dagger.Module
import dagger.Provides

@Module
class ProfileServiceBuilderModule {

    @Provides
    fun providesProfileService(clientProvider: ClientProvider): ProfileService {
        // A new ProfileClient is built on every call, and only its service is returned.
        return ProfileClient(clientProvider).profileService
    }

    @Provides
    fun providesCreditsService(clientProvider:  ClientProvider): CreditsService {
        // The credits service is built from the same ClientProvider, with a new CreditsClient on
        // every call.
        return CreditsClient(clientProvider).creditsService
    }

}
