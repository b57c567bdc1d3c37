/*
 * A Dagger module that builds a SettingsEvents around whichever IAnalyticsManager the graph
 * provides.
 */
package com.quadator.settings.common.di

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.settings.common.analytics.SettingsEvents
import dagger.Module
import dagger.Provides

@Module
class SettingsAnalyticsBuilderModule {
    @Provides
    fun providesSettingsEvents(analyticsManager: IAnalyticsManager) = SettingsEvents(analyticsManager)
}
