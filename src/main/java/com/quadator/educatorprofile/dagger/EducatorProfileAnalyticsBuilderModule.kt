package com.quadator.educatorprofile.dagger

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.educatorprofile.event.EducatorProfileEvents

class EducatorProfileAnalyticsBuilderModule {

    /**
     * Wraps the given analytics manager. A new events object is made on each call.
     */
    fun providesEducatorProfileEvents(analyticsManager: IAnalyticsManager): EducatorProfileEvents {
        return EducatorProfileEvents(analyticsManager)
    }
}
