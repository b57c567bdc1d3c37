/*
 * Builds CreditsHomeEvents on the shared analytics manager. The provider is unscoped, so each
 * injection gets a new instance.
 */
package com.quadator.profile.credit.di

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.profile.credit.event.CreditsHomeEvents
import dagger.Module
import dagger.Provides

@Module
class CreditsHomeActivityModule {
    @Provides
    fun provideCreditsHomeEvents(analyticsManager: IAnalyticsManager): CreditsHomeEvents {
        return CreditsHomeEvents(analyticsManager)
    }
}
