/*
 * Wraps the WelcomeFeedService bound by the networking module in a WelcomeRepository; the method
 * is unscoped, so Dagger creates a new repository for each injection.
 */
package com.quadator.presubscription.dagger

import com.quadator.presubscription.networking.services.WelcomeFeedService
import com.quadator.presubscription.repository.WelcomeRepository

import dagger.Module
import dagger.Provides

@Module
class WelcomeRepositoryModule {
    @Provides
    fun providesWelcomeRepository(service: WelcomeFeedService): WelcomeRepository {
        return WelcomeRepository(service)
    }
}
