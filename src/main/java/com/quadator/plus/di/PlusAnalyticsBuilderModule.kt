package com.quadator.plus.di

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.plus.analytics.PlusTabEvents

/**
 * Supplies the Plus tab analytics events wrapper built on the shared analytics manager.
 */
class PlusAnalyticsBuilderModule {

    fun providesPlusTabEvents(
        analyticsManager: IAnalyticsManager
    ): PlusTabEvents = PlusTabEvents(analyticsManager)
}
