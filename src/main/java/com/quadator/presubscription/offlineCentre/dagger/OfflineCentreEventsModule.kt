/*
 * Binds the analytics-facing OfflineCentreEventsInterface to OfflineCentreEvents, which wraps the
 * injected IAnalyticsManager; the binding is unscoped, so every injection site gets its own
 * wrapper.
 */
package com.quadator.presubscription.offlineCentre.dagger

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreEventsInterface
import com.quadator.presubscription.offlineCentre.events.OfflineCentreEvents
import dagger.Module
import dagger.Provides

@Module
class OfflineCentreEventsModule {
    @Provides
    fun provideOfflineCentreEvents(
        iAnalyticsManager: IAnalyticsManager
    ): OfflineCentreEventsInterface {
        return OfflineCentreEvents(iAnalyticsManager)
    }
}
