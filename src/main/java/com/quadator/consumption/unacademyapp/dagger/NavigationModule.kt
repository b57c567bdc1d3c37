/*
 * Builds the navigation graph for Dagger. NavigationHelper, exposed as NavigationInterface, is
 * assembled from ten per-area navigation interfaces, and this module binds each of them to a
 * concrete class. Every provider is @Singleton, so the component creates one object per binding.
 * NavigationHelper and any other class injecting, say, HomeNavigationInterface share that object.
 * AppNavigation is the only one built from injected dependencies, so the component must also be
 * able to supply AppSharedPreference, CompeteNavigation and WebNavigation.
 */
package com.quadator.consumption.unacademyapp.dagger

import com.quadator.compete.api.CompeteNavigation
import com.quadator.consumption.basestylemodule.navigation.AppNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.BatchDetailsNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.BatchGroupNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.DeviceLimitationInterface
import com.quadator.consumption.basestylemodule.navigation.GtpTestSeriesNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.IconsNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.LmNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.ReactNativeNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.TestSeriesNavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.unacademyapp.navigation.AppNavigation
import com.quadator.consumption.unacademyapp.navigation.BatchDetailsNavigation
import com.quadator.consumption.unacademyapp.navigation.BatchGroupNavigation
import com.quadator.consumption.unacademyapp.navigation.DeviceLimitationNavigation
import com.quadator.consumption.unacademyapp.navigation.GtpTestSeriesNavigation
import com.quadator.consumption.unacademyapp.navigation.HomeNavigation
import com.quadator.consumption.unacademyapp.navigation.IconsNavigation
import com.quadator.consumption.unacademyapp.navigation.LmNavigation
import com.quadator.consumption.unacademyapp.navigation.NavigationHelper
import com.quadator.consumption.unacademyapp.navigation.ReactNavigation
import com.quadator.consumption.unacademyapp.navigation.TestSeriesNavigation
import com.quadator.web.api.WebNavigation
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NavigationModule {

    /**
     * The ten parameters all have distinct types, so Dagger resolves each one by type to the
     * matching provider further down this module. Their order here only has to line up with the
     * argument order passed to NavigationHelper.
     */
    @Provides
    @Singleton
    fun provideNavigationHelper(
        appNavigation: AppNavigationInterface,
        batchDetailsNavigation: BatchDetailsNavigationInterface,
        batchGroupNavigation: BatchGroupNavigationInterface,
        deviceLimitation: DeviceLimitationInterface,
        homeNavigation: HomeNavigationInterface,
        iconsNavigation: IconsNavigationInterface,
        lmNavigation: LmNavigationInterface,
        reactNativeNavigation: ReactNativeNavigationInterface,
        testSeriesNavigation: TestSeriesNavigationInterface,
        gtpTestSeriesNavigation: GtpTestSeriesNavigationInterface
    ): NavigationInterface {
        // The helper receives the same singleton instances that are injected anywhere else, so it
        // shares their state with other consumers rather than holding private copies.
        return NavigationHelper(
            appNavigation,
            batchDetailsNavigation,
            batchGroupNavigation,
            deviceLimitation,
            homeNavigation,
            iconsNavigation,
            lmNavigation,
            reactNativeNavigation,
            testSeriesNavigation,
            gtpTestSeriesNavigation
        )
    }

    /**
     * This binding's dependencies are the only ones not created in this module; if the component
     * lacks any of the three, the graph fails to build.
     */
    @Provides
    @Singleton
    fun provideAppNavigation(appSharedPreference: AppSharedPreference,competeNavigation: CompeteNavigation,webNavigation: WebNavigation): AppNavigationInterface {
        return AppNavigation(appSharedPreference,competeNavigation,webNavigation)
    }

    @Provides
    @Singleton
    fun provideHomeNavigation(): HomeNavigationInterface {
        return HomeNavigation()
    }

    @Provides
    @Singleton
    fun provideLmNavigation(): LmNavigationInterface {
        return LmNavigation()
    }

    /**
     * Dagger keys the binding on the return type, so ReactNativeNavigationInterface is served by
     * ReactNavigation even though the names differ.
     */
    @Provides
    @Singleton
    fun provideReactNativeNavigation(): ReactNativeNavigationInterface {
        return ReactNavigation()
    }

    /**
     * The method name does not affect the binding; this provider supplies
     * BatchDetailsNavigationInterface wherever that type is requested.
     */
    @Provides
    @Singleton
    fun provideBatchesNavigation(): BatchDetailsNavigationInterface {
        return BatchDetailsNavigation()
    }

    @Provides
    @Singleton
    fun provideBatchGroupNavigation(): BatchGroupNavigationInterface {
        return BatchGroupNavigation()
    }

    /**
     * The bound type is DeviceLimitationInterface, without the Navigation suffix, and injection
     * points must ask for that exact type.
     */
    @Provides
    @Singleton
    fun provideDeviceLimitationNavigation(): DeviceLimitationInterface {
        return DeviceLimitationNavigation()
    }

    @Provides
    @Singleton
    fun provideTestSeriesNavigation(): TestSeriesNavigationInterface {
        return TestSeriesNavigation()
    }

    /**
     * GtpTestSeriesNavigationInterface is a separate key from TestSeriesNavigationInterface, so
     * each gets its own singleton.
     */
    @Provides
    @Singleton
    fun provideGtpTestSeriesNavigation(): GtpTestSeriesNavigationInterface {
        return GtpTestSeriesNavigation()
    }

    @Provides
    @Singleton
    fun provideIconsNavigation(): IconsNavigationInterface {
        return IconsNavigation()
    }
}
