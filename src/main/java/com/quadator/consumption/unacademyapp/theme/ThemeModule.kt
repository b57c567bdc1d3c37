/*
 * Dagger module that binds ThemeInterface to one singleton ThemeHelper and exposes the Application
 * itself as the ThemeProvider.
 */
package com.quadator.consumption.unacademyapp.theme

import android.app.Application

import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeInterface
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeProvider
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference
import com.quadator.consumption.unacademyapp.utils.DeviceDetailsUtils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ThemeModule {
    @Provides
    @Singleton
    fun provideThemeInterface(
        deviceDetailsUtils: DeviceDetailsUtils,
        globalSharedPreference: GlobalSharedPreference
    ): ThemeInterface = ThemeHelper(deviceDetailsUtils, globalSharedPreference)

    /**
     * This is an unscoped plain cast, so the Application must implement ThemeProvider or injection
     * throws ClassCastException.
     */
    @Provides
    fun providesThemeProvider(application: Application): ThemeProvider =
        application as ThemeProvider
}
