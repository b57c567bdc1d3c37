/*
 * Dagger module that supplies FeatureActivationEvents by wrapping whichever IAnalyticsManager the
 * graph provides. It adds no logic of its own.
 */
package com.quadator.featureactivation.common.di

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.featureactivation.common.analytics.FeatureActivationEvents
import dagger.Module
import dagger.Provides

@Module
class FeatureActivationEventsBuilderModule {

    @Provides
    fun provideFeatureActivationD7Events(analyticsManager: IAnalyticsManager): FeatureActivationEvents {
        return FeatureActivationEvents(analyticsManager)
    }
}
