/*
 * Builds EducatorProfileEvents around the IAnalyticsManager that Dagger injects; the method has no
 * scope, so each request creates a new events object.
 */
package com.quadator.educatorprofile.dagger

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.educatorprofile.event.EducatorProfileEvents
import dagger.Provides
import dagger.Module

@Module
class EducatorProfileAnalyticsBuilderModule {

    @Provides
    fun providesEducatorProfileEvents(analyticsManager: IAnalyticsManager): EducatorProfileEvents {
        return EducatorProfileEvents(analyticsManager)
    }
}
