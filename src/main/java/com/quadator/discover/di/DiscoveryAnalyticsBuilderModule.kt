package com.quadator.discover.di

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.discover.analytics.DiscoveryHomeEvents

class DiscoveryAnalyticsBuilderModule {

    /**
     * Builds a new DiscoveryHomeEvents on every call, and nothing here caches it.
     */
    fun providesDiscoveryHomeEvents(analyticsManager: IAnalyticsManager): DiscoveryHomeEvents {
        return DiscoveryHomeEvents(analyticsManager)
    }
}
