/*
 * Dagger module that builds a WelcomeRepository around an injected WelcomeFeedService, creating a
 * new repository on every injection because the provider is unscoped.
 */
package com.quadator.unacademyhome.presubscription.dagger

import com.quadator.consumption.networkingModule.apiServices.WelcomeFeedService
import com.quadator.unacademyhome.presubscription.repository.WelcomeRepository
import dagger.Module
import dagger.Provides

@Module
class WelcomeRepositoryModule {

    @Provides
    fun providesWelcomeRepository(service: WelcomeFeedService): WelcomeRepository {
        return WelcomeRepository(service)
    }
}
