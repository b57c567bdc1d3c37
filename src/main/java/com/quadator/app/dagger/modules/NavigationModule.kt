/*
 * Binds each navigation interface to a concrete navigator class and combines ten of them into one
 * NavigationHelper, which is exposed as NavigationInterface. To call provideNavigationHelper,
 * Dagger first resolves its ten parameters through the other providers here. Because those
 * providers are @Singleton, the helper holds the same instances that are injected directly
 * elsewhere in the component. BatchNavigationInterface and DevSettingsNavigation are unscoped and
 * get a new object on every injection. Inputs this module does not provide, such as Application
 * and AppSharedPreference, must be bound elsewhere in the component, or Dagger fails at compile
 * time.
 */
package com.quadator.app.dagger.modules

import android.app.Application

import com.mibezo.api.OpenHouseSessionManagerApi
import com.quadator.app.legacy.api.DevSettingsNavigation
import com.quadator.app.navigation.AppNavigation
import com.quadator.app.navigation.BatchDetailsNavigation
import com.quadator.app.navigation.BatchGroupNavigation
import com.quadator.app.navigation.DeviceLimitationNavigation
import com.quadator.app.navigation.GtpTestSeriesNavigation
import com.quadator.app.navigation.HomeNavigation
import com.quadator.app.navigation.IconsNavigation
import com.quadator.app.navigation.LmNavigation
import com.quadator.app.navigation.NavigationHelper
import com.quadator.app.navigation.ReactNavigation
import com.quadator.app.navigation.TestSeriesNavigation
import com.quadator.batch.BatchNavigation
import com.quadator.batch.api.batches.BatchNavigationInterface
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
import com.quadator.consumption.unacademyapp.navigation.DevSettingsNavigationImpl
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.web.api.WebNavigation
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NavigationModule {

    /**
     * A provider in this module supplies every parameter type here, so adding a navigator to the
     * helper also means adding a binding for its interface, or the graph will not compile.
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
        gtpTestSeriesNavigation : GtpTestSeriesNavigationInterface
    ): NavigationInterface {
        // The arguments are positional and must stay in the order of NavigationHelper's
        // constructor.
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
     * None of these five dependencies is provided in this module, so the component must bind them
     * elsewhere. As a singleton, the AppNavigation built here keeps the instances it received for
     * the component's whole lifetime.
     */
    @Provides
    @Singleton
    fun provideAppNavigation(
        application: Application,
        appSharedPreference: AppSharedPreference,
        competeNavigation: CompeteNavigation,
        webNavigation: WebNavigation,
        openHouseSessionManager: OpenHouseSessionManagerApi
    ): AppNavigationInterface {
        return AppNavigation(
            application,
            appSharedPreference,
            competeNavigation,
            webNavigation,
            openHouseSessionManager
        )
    }

    @Provides
    @Singleton
    fun provideHomeNavigation(): HomeNavigationInterface {
        return HomeNavigation()
    }

    /**
     * Unlike its neighbours, this provider is unscoped, so each injection point gets its own
     * BatchNavigation. NavigationHelper does not take this binding.
     */
    @Provides
    fun provideBatchNavigation(): BatchNavigationInterface {
        return BatchNavigation()
    }

    @Provides
    @Singleton
    fun provideLmNavigation(): LmNavigationInterface {
        return LmNavigation()
    }

    /**
     * The Bugsnag and Crashlytics wrappers are passed straight into ReactNavigation's constructor,
     * and both must be resolvable in the component.
     */
    @Provides
    @Singleton
    fun provideReactNativeNavigation(
        bugsnagInterface: BugSnagInterface,
        crashlyticsInterface: FirebaseCrashlyticsInterface
    ): ReactNativeNavigationInterface {
        return ReactNavigation(
            bugsnagInterface,
            crashlyticsInterface,
        )
    }

    /**
     * Going by its return type, this binds BatchDetailsNavigationInterface.
     * BatchNavigationInterface is bound separately, by provideBatchNavigation.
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

    /**
     * This is also unscoped, so every request builds a fresh DevSettingsNavigationImpl. The
     * binding key is DevSettingsNavigation from the legacy api package.
     */
    @Provides
    fun provideDevSettingsNavigation(): DevSettingsNavigation {
        return DevSettingsNavigationImpl()
    }
}
