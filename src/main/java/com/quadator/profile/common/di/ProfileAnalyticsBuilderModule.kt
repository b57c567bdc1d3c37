/*
 * Dagger module that wraps the injected analytics manager in ProfileEvents; it is unscoped, so
 * each injection gets a new instance.
 */
package com.quadator.profile.common.di

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.profile.analytics.ProfileEvents
import dagger.Module
import dagger.Provides

@Module
class ProfileAnalyticsBuilderModule {
    @Provides
    fun provideProfileEvents(analyticsManager: IAnalyticsManager): ProfileEvents =
        ProfileEvents(analyticsManager)
}
