/*
 * Supplies PlusTabEvents to the Dagger graph, building a new instance around the injected
 * analytics manager on every request.
 */
package com.quadator.plus.di

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.plus.analytics.PlusTabEvents
import dagger.Provides
import dagger.Module

@Module
class PlusAnalyticsBuilderModule {

    @Provides
    fun providesPlusTabEvents(
        analyticsManager: IAnalyticsManager
    ): PlusTabEvents = PlusTabEvents(analyticsManager)
}
