/*
 * Dagger module that creates IntroHomeEvents around the injected IAnalyticsManager. The provider
 * has no scope, so each injection gets a new instance.
 */
package com.quadator.discover.introhome.di

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.discover.introhome.IntroHomeEvents
import dagger.Module
import dagger.Provides

@Module
class IntroHomeAnalyticsBuilderModule {

    @Provides
    fun providesIntroHomeEvents(analyticsManager: IAnalyticsManager): IntroHomeEvents =
        IntroHomeEvents(analyticsManager)
}
