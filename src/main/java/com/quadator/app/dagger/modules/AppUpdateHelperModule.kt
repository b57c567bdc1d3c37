/*
 * Binds AppUpdateHelperInterface to AppUpdateHelper, built from the two preference stores and the
 * navigation interface supplied by the graph. The method carries no scope, so each injection point
 * gets a new helper.
 */
package com.quadator.app.dagger.modules

import com.quadator.consumption.basestylemodule.applicationHelpers.AppUpdateHelperInterface
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.unacademyapp.helpers.AppUpdateHelper
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference

import dagger.Module
import dagger.Provides

@Module
class AppUpdateHelperModule {

    @Provides
    fun provide(
        appSharedPreference: AppSharedPreference,
        globalSharedPreference: GlobalSharedPreference,
        navigationInterface: NavigationInterface,
    ): AppUpdateHelperInterface =
        AppUpdateHelper(appSharedPreference, globalSharedPreference, navigationInterface)
}
