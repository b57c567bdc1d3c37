/*
 * Dagger module that builds a new DiscoveryHomeEvents around the injected analytics manager on
 * each request, since the provider has no scope.
 */
package com.quadator.discover.di

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.discover.analytics.DiscoveryHomeEvents
import dagger.Provides
import dagger.Module

@Module
class DiscoveryAnalyticsBuilderModule {

    @Provides
    fun providesDiscoveryHomeEvents(analyticsManager: IAnalyticsManager): DiscoveryHomeEvents {
        return DiscoveryHomeEvents(analyticsManager)
    }
}
