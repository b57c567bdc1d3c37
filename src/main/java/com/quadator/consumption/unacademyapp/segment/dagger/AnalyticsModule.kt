/*
 * Tells Dagger how to build the analytics interfaces the app injects, mapping each one to its
 * implementation in the segment package. The legacy event manager is a singleton made from the
 * Application. Dagger hands that same instance to the analytics manager provider, so both share
 * one legacy manager per component. The analytics manager and the user trace analytics are also
 * singletons, while the watch-time manager is created fresh on each injection.
 */
package com.quadator.consumption.unacademyapp.segment.dagger

import android.app.Application
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.ILegacyEventManager
import com.quadator.consumption.analyticsmodule.IconsWatchTimeAnalyticsManager
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.unacademyapp.segment.AnalyticsManagerImpl
import com.quadator.consumption.unacademyapp.segment.IconsWatchTimeAnalyticsImp
import com.quadator.consumption.unacademyapp.segment.LegacyEventManager
import com.quadator.consumption.unacademyapp.segment.UserTraceAnalyticsImp
import com.quadator.consumption.unacademyapp.utils.AmplitudeManager
import com.quadator.consumption.unacademyapp.utils.AnomalyDeviceDetector
import com.quadator.sessionid.api.SessionIdApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsModule {

    @Provides
    @Singleton
    fun providesLegacyEventManager(application: Application): ILegacyEventManager {
        return LegacyEventManager(application)
    }

    @Provides
    @Singleton
    fun providesAnalyticsManager(
        application: Application,
        appSharedPreference: AppSharedPreference,
        commonRepository: CommonRepository,
        userRepository: UserRepository,
        legacyEventManager: ILegacyEventManager,
        anomalyDeviceDetector: AnomalyDeviceDetector,
        sessionIdApi: SessionIdApi,
        amplitudeManager: AmplitudeManager
    ): IAnalyticsManager {
        // The constructor takes the anomaly detector before the user repository, which differs
        // from the parameter order above, so follow the constructor's order when adding or moving
        // arguments.
        return AnalyticsManagerImpl(
            application,
            appSharedPreference,
            commonRepository,
            anomalyDeviceDetector,
            userRepository,
            legacyEventManager,
            sessionIdApi,
            amplitudeManager
        )
    }

    /**
     * This provider has no scope annotation, so every injection point gets a new instance.
     */
    @Provides
    fun providesIconsAnalyticsManager():IconsWatchTimeAnalyticsManager {
        return IconsWatchTimeAnalyticsImp()
    }

    @Provides
    @Singleton
    fun providesUserNavigationAnalytics() :UserTraceAnalytics{
        return UserTraceAnalyticsImp()
    }
}
