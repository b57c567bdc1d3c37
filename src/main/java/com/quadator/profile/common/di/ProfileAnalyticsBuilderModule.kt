package com.quadator.profile.common.di

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.profile.analytics.ProfileEvents

class ProfileAnalyticsBuilderModule {
    /**
     * Builds a new ProfileEvents around the given manager on every call.
     */
    fun provideProfileEvents(analyticsManager: IAnalyticsManager): ProfileEvents =
        ProfileEvents(analyticsManager)
}
